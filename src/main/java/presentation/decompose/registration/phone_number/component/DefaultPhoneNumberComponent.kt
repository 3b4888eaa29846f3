/*
 * Connects the phone-number registration screen to an MVIKotlin store. Each UI event is sent to
 * the store as an intent, and the store's state is exposed as a StateFlow. Store labels are turned
 * into calls to the two navigation callbacks given at creation. Dagger supplies the store factory,
 * and the caller passes the callbacks and context through Factory.
 */
package presentation.decompose.registration.phone_number.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.registration.phone_number.store.PhoneNumberStore.Intent
import presentation.decompose.registration.phone_number.store.PhoneNumberStore.Label
import presentation.decompose.registration.phone_number.store.PhoneNumberStore.State
import presentation.decompose.registration.phone_number.store.PhoneNumberStoreFactory
import presentation.model.StateModel
import util.componentScope

class DefaultPhoneNumberComponent @AssistedInject constructor(
    private val phoneNumberStore: PhoneNumberStoreFactory,
    @Assisted("furtherClick") private val furtherClick: () -> Unit,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : PhoneNumberComponent, ComponentContext by componentContext {

    /**
     * getStore creates the store only when this instance keeper has none yet. Otherwise it returns
     * the retained store, so state survives when the component is recreated with the same keeper.
     */
    private val store = instanceKeeper.getStore { phoneNumberStore.create() }

    override val state: StateFlow<State> = store.stateFlow

    private val scope = componentScope()

    init {
        // Forward store labels to the navigation callbacks
        scope.launch {
            store.labels.collect {
                // Label is sealed, so adding a new label makes this when non-exhaustive, and the
                // compiler reports it.
                when (it) {
                    is Label.FurtherClick -> furtherClick()
                    is Label.BackClick -> navBackStack()
                }
            }
        }
    }

    /**
     * This does not navigate directly. furtherClick runs only if the store answers the intent by
     * publishing Label.FurtherClick.
     */
    override fun onFurtherClick() {
        store.accept(Intent.OnFurtherClick)
    }

    override fun onBackClick() {
        store.accept(Intent.OnBackClick)
    }

    override fun onPhoneNumberChanged(number: String) {
        store.accept(Intent.OnPhoneNumberChanged(number))
    }

    override fun onStateChanged(state: StateModel) {
        store.accept(Intent.OnStateChanged(state))
    }

    @AssistedFactory
    interface Factory : PhoneNumberComponent.Factory {
        override operator fun invoke(
            @Assisted("furtherClick") furtherClick: () -> Unit,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultPhoneNumberComponent
    }
}
