/*
 * Builds the name-details store through MVIKotlin's StoreFactory, wiring a coroutine executor to a
 * stateless reducer. Each field-change intent is first written to UserInfoFacade and then
 * dispatched as a Message, so the facade and State hold the same text. Button intents only publish
 * Labels, which leaves navigation to the caller. ExecutorImpl is an inner class so it can reach
 * the injected facade; ReducerImpl needs no dependencies and is a single object.
 */
package presentation.decompose.registration.name_details.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import presentation.facade.UserInfoFacade

class NameDetailsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val userInfoFacade: UserInfoFacade
) {

    companion object {
        /**
         * Name handed to StoreFactory to label the created store.
         */
        private const val NAME_DETAILS_STORE_NAME = "NameDetailsStoreFactory"
    }

    /** Создание стора ввода имени, фамилии и отчества. */
    fun create(): NameDetailsStore = object : NameDetailsStore,
        Store<NameDetailsStore.Intent, NameDetailsStore.State, NameDetailsStore.Label> by storeFactory.create(
            name = NAME_DETAILS_STORE_NAME,
            initialState = NameDetailsStore.State(),
            executorFactory = ::ExecutorImpl,
            reducer = ReducerImpl
        ) {


    }

    /** Исполнитель логики стора. */
    private inner class ExecutorImpl : CoroutineExecutor<NameDetailsStore.Intent, Nothing, NameDetailsStore.State, NameDetailsStore.Message, NameDetailsStore.Label>() {


        /**
         * The when is exhaustive over the sealed Intent, so adding an Intent variant forces a
         * branch here.
         */
        override fun executeIntent(intent: NameDetailsStore.Intent) {
            when (intent) {

                is NameDetailsStore.Intent.OnFurtherClick -> {
                    // Only a Label is emitted; State stays unchanged.
                    publish(NameDetailsStore.Label.FurtherClick)
                }

                NameDetailsStore.Intent.OnBackClick -> {
                    publish(NameDetailsStore.Label.BackClick)
                }

                is NameDetailsStore.Intent.OnFirstNameChanged -> {
                    // The facade is updated before dispatch, and the text is passed without
                    // trimming or checks, so an empty string is stored as is.
                    userInfoFacade.updateName(intent.firstName)
                    dispatch(NameDetailsStore.Message.FirstNameChanged(intent.firstName))
                }

                is NameDetailsStore.Intent.OnLastNameChanged -> {
                    userInfoFacade.updateLastName(intent.lastName)
                    dispatch(NameDetailsStore.Message.LastNameChanged(intent.lastName))
                }

                is NameDetailsStore.Intent.OnPatronymicChanged -> {
                    userInfoFacade.updatePatronymicName(intent.patronymic)
                    dispatch(NameDetailsStore.Message.PatronymicChanged(intent.patronymic))
                }
            }
        }
    }

    /** Редьюсер для обработки состояния из UI. */
    private object ReducerImpl : Reducer<NameDetailsStore.State, NameDetailsStore.Message> {

        /**
         * Each Message replaces exactly one field through copy and keeps the others. For example,
         * FirstNameChanged("Ann") on the default State gives name "Ann" while lastName and
         * patronymic stay empty.
         */
        override fun NameDetailsStore.State.reduce(msg: NameDetailsStore.Message): NameDetailsStore.State =
            when (msg) {

                is NameDetailsStore.Message.FirstNameChanged -> {
                    copy(name = msg.firstName)
                }

                is NameDetailsStore.Message.LastNameChanged -> {
                    copy(lastName = msg.lastName)
                }

                is NameDetailsStore.Message.PatronymicChanged -> {
                    copy(patronymic = msg.patronymic)
                }
            }
    }

}
