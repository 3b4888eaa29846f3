/*
 * Connects the registration identifier screen to its MVIKotlin store. UI callbacks become store
 * intents, and the store's state is exposed as a StateFlow. Store labels are turned into the
 * navigation callbacks supplied at creation. The store is held in the instance keeper, so it is
 * kept when this component is rebuilt. Label collection starts in init, so it is already running
 * before any handler on this component can be called.
 */
package presentation.decompose.registration.identifier.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.registration.identifier.store.RegisterIdentifierFactory
import presentation.decompose.registration.identifier.store.RegisterIdentifierStore
import util.componentScope

/**
 * The Assisted keys, not the parameter order, tie the factory's arguments to these callbacks. The
 * factory lists onBackClick first, yet it still ends up in backClick.
 */
class DefaultRegisterIdentifierComponent @AssistedInject constructor(
    private val registrationStoreFactory: RegisterIdentifierFactory,
    @Assisted("onNextScreenClick") private val pinCodeEnter: () -> Unit,
    @Assisted("onBackClick") private val backClick: () -> Unit,
    @Assisted componentContext: ComponentContext,
) : RegisterIdentifierComponent, ComponentContext by componentContext {

    /**
     * getStore builds the store only on first access for this instance keeper and returns the same
     * store afterwards, so state carries over when the component is recreated.
     */
    private val store = instanceKeeper.getStore {
        registrationStoreFactory.create()
    }

    private val scope = componentScope()

    init {
        // Each one-off store label becomes a call to one of the navigation callbacks passed in at
        // creation.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    RegisterIdentifierStore.Label.OnPinCodeEnter -> pinCodeEnter.invoke()
                    RegisterIdentifierStore.Label.OnBackClick -> backClick.invoke()
                }
            }
        }
    }

    override val state: StateFlow<RegisterIdentifierStore.State>
        get() = store.stateFlow

    /**
     * Back takes a round trip through the store: the executor publishes OnBackClick, and the label
     * collector above turns it into backClick.
     */
    override fun onBackClick() {
        store.accept(RegisterIdentifierStore.Intent.OnBackClick)
    }

    /**
     * The reducer copies true into showBottomSheet, which opens the sheet.
     */
    override fun onJoinClick() {
        store.accept(RegisterIdentifierStore.Intent.OnJoinClick(true))
    }

    /**
     * This calls the navigation callback directly, unlike back, so no intent, label or state
     * change is produced.
     */
    override fun onNextScreenClick() {
        pinCodeEnter.invoke()
    }

    /**
     * This passes false into the same showBottomSheet field that onJoinClick sets to true, which
     * closes the sheet.
     */
    override fun onDismissBottomSheet() {
        store.accept(RegisterIdentifierStore.Intent.OnDismissBottomSheet(false))
    }

    /**
     * The reducer stores this true flag in the state's isError field.
     */
    override fun onNoAccess() {
        store.accept(RegisterIdentifierStore.Intent.OnNoAccess(true))
    }


    /**
     * Dagger generates this factory, and its return type narrows the interface's to the concrete
     * component.
     */
    @AssistedFactory
    interface Factory : RegisterIdentifierComponent.Factory {
        override fun invoke(
            @Assisted("onBackClick") onBackClick: () -> Unit,
            @Assisted("onNextScreenClick") onNextScreenClick: () -> Unit,
            componentContext: ComponentContext
        ): DefaultRegisterIdentifierComponent
    }
}
