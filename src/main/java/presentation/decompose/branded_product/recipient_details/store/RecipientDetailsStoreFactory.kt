/*
 * Builds an MVIKotlin store that holds the recipient's first name, last name, patronymic name,
 * phone number and a result status, and turns screen intents into state changes or navigation
 * labels. Change intents go from the executor as messages to the reducer, which copies the one
 * changed field into the state. Back publishes a navigation label. Continue hands userInfo to the
 * data manager in a coroutine and publishes a label that carries it. Each call to create gives a
 * new store that starts from a default State.
 */
package presentation.decompose.branded_product.recipient_details.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import presentation.manager.BrandedProductDataManager
import presentation.model.branded_products.RecipientDetailsInfoModel

internal class RecipientDetailsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val brandedProductDataManager: BrandedProductDataManager,
) {
    /**
     * The anonymous object implements RecipientDetailsStore by delegating every Store method to
     * the store that the injected StoreFactory builds.
     */
    fun create(): RecipientDetailsStore {
        return object : RecipientDetailsStore, Store<RecipientDetailsStore.Intent,
                RecipientDetailsStore.State, RecipientDetailsStore.Label> by storeFactory.create(
            name = "DefaultBrandedStore",
            initialState = RecipientDetailsStore.State(),
            executorFactory = { ExecutorImpl() },
            reducer = ReducerImpl,
        ) {}
    }

    /**
     * Passes the four userInfo fields to the data manager one after another. It is a suspend
     * function, so it must run inside a coroutine, as ExecutorImpl does.
     */
    internal suspend fun doContinueClick(userInfoModel: RecipientDetailsInfoModel) {
        brandedProductDataManager.setClientName(userInfoModel.firstName)
        brandedProductDataManager.setClientSurname(userInfoModel.lastName)
        brandedProductDataManager.setClientMiddleName(userInfoModel.patronymicName)
        brandedProductDataManager.setClientPhoneNumber(userInfoModel.phoneNumber)
    }

    /**
     * This is an inner class so that it can call doContinueClick on the enclosing factory. The
     * Unit action type means it receives no bootstrapper actions.
     */
    private inner class ExecutorImpl :
        CoroutineExecutor<RecipientDetailsStore.Intent, Unit, RecipientDetailsStore.State,
                RecipientDetailsStore.Message, RecipientDetailsStore.Label>() {
        /**
         * Each change intent maps one to one onto a message. Only back and continue publish
         * labels, and neither of them changes state.
         */
        override fun executeIntent(intent: RecipientDetailsStore.Intent) {
            when (intent) {
                is RecipientDetailsStore.Intent.OnBackClick -> publish(
                    RecipientDetailsStore.Label.NavigateBackStack
                )
                is RecipientDetailsStore.Intent.OnContinueClick -> {
                    // The coroutine is not awaited, so the label below is published before the
                    // four setters are sure to have run. state() inside the lambda is read when
                    // the coroutine runs, not when the intent arrives.
                    scope.launch {
                        doContinueClick(state().userInfo)
                    }
                    // Here state() is read while the intent is handled, so the label carries
                    // userInfo as it is at that moment.
                    publish(RecipientDetailsStore.Label.NavigateDeliveries(state().userInfo))
                }

                is RecipientDetailsStore.Intent.OnChangeFirstName -> {
                    dispatch(RecipientDetailsStore.Message.FirstNameChanged(intent.firstName))
                }

                is RecipientDetailsStore.Intent.OnChangeLastName -> {
                    dispatch(RecipientDetailsStore.Message.LastNameChanged(intent.lastName))
                }

                is RecipientDetailsStore.Intent.OnChangePatronymicName -> {
                    dispatch(RecipientDetailsStore.Message.PatronymicNameChanged(intent.patronymicName))
                }

                is RecipientDetailsStore.Intent.OnChangePhoneNumber -> {
                    dispatch(RecipientDetailsStore.Message.PhoneNumberChanged(intent.phoneNumber))
                }

                is RecipientDetailsStore.Intent.OnChangeResultStatus -> {
                    dispatch(RecipientDetailsStore.Message.ResultStatusChanged(intent.status))
                }
            }
        }
    }

    /**
     * This is a singleton with no fields. Each branch returns a new State through copy and leaves
     * the earlier state unchanged.
     */
    private object ReducerImpl : Reducer<RecipientDetailsStore.State, RecipientDetailsStore.Message> {
        override fun RecipientDetailsStore.State.reduce(msg: RecipientDetailsStore.Message): RecipientDetailsStore.State =
            when (msg) {
                is RecipientDetailsStore.Message.ResultStatusChanged -> {
                    // Only resultStatus changes here, and userInfo stays as it was.
                    copy(resultStatus = msg.status)
                }

                is RecipientDetailsStore.Message.FirstNameChanged ->
                    copy(userInfo = userInfo.copy(firstName = msg.firstName))

                is RecipientDetailsStore.Message.LastNameChanged -> {
                    copy(userInfo = userInfo.copy(lastName = msg.lastName))
                }

                is RecipientDetailsStore.Message.PatronymicNameChanged -> {
                    copy(userInfo = userInfo.copy(patronymicName = msg.patronymicName))
                }

                is RecipientDetailsStore.Message.PhoneNumberChanged -> {
                    // The reducer stores the number exactly as given and does no formatting or
                    // checking.
                    copy(userInfo = userInfo.copy(phoneNumber = msg.phoneNumber))
                }
            }
    }
}
