/*
 * Connects the recipient-details screen to its MVIKotlin store. Each UI callback becomes a store
 * intent, the store's state is exposed as a StateFlow, and store labels become the navigation
 * callbacks supplied by the parent. The component keeps no form data of its own: the field values
 * and the choice of when to navigate live in the store. Dagger builds it through the assisted
 * Factory, which supplies the two navigation lambdas and the ComponentContext, while the store
 * factory is injected.
 */
package presentation.decompose.branded_product.recipient_details.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.recipient_details.store.RecipientDetailsStore
import presentation.decompose.branded_product.recipient_details.store.RecipientDetailsStoreFactory
import presentation.model.branded_products.RecipientDetailsInfoModel
import util.componentScope

internal class DefaultRecipientDetailsComponent @AssistedInject constructor(
    recipientDetailsStore: RecipientDetailsStoreFactory,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("navigateDeliveries") private val navigateDeliveries: (RecipientDetailsInfoModel) -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : RecipientDetailsComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so the same store and its entered values
     * survive a configuration change instead of being recreated with the component.
     */
    private val store: RecipientDetailsStore =
        instanceKeeper.getStore { recipientDetailsStore.create() }
    private val scope = componentScope()

    override val state: StateFlow<RecipientDetailsStore.State> = store.stateFlow

    init {
        scope.launch {
            // NavigateDeliveries carries the userInfo held by the store, and this passes it
            // unchanged to the parent's navigateDeliveries callback.
            store.labels.collect {
                when (it) {
                    is RecipientDetailsStore.Label.NavigateBackStack -> navigateBackStack()
                    is RecipientDetailsStore.Label.NavigateDeliveries -> navigateDeliveries(it.userInfo)
                }
            }
        }
    }

    /**
     * Back is routed through the store rather than calling navigateBackStack directly, so
     * navigation happens only if the store emits a NavigateBackStack label.
     */
    override fun onBackClick() {
        store.accept(RecipientDetailsStore.Intent.OnBackClick)
    }

    override fun onContinueClick() {
        store.accept(RecipientDetailsStore.Intent.OnContinueClick)
    }

    override fun onChangeLastName(lastName: String) {
        store.accept(RecipientDetailsStore.Intent.OnChangeLastName(lastName))
    }

    override fun onChangeFirstName(firstName: String) {
        store.accept(RecipientDetailsStore.Intent.OnChangeFirstName(firstName))
    }

    override fun onChangePatronymicName(patronymicName: String) {
        store.accept(RecipientDetailsStore.Intent.OnChangePatronymicName(patronymicName))
    }

    override fun onChangePhoneNumber(phoneNumber: String) {
        store.accept(RecipientDetailsStore.Intent.OnChangePhoneNumber(phoneNumber))
    }

    @AssistedFactory
    interface Factory : RecipientDetailsComponent.Factory {
        override operator fun invoke(
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("navigateDeliveries") navigateDeliveries: (RecipientDetailsInfoModel) -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultRecipientDetailsComponent
    }
}
