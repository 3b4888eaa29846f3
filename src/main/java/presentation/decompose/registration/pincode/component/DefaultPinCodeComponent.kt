/*
 * Connects the pin code screen to its store. User actions become store intents, the store's state
 * is exposed as a StateFlow, and store labels are turned into navigation callbacks. The store is
 * retained through the component's InstanceKeeper. A coroutine launched in componentScope at
 * construction collects labels. Dagger's assisted factory supplies the callbacks and the
 * ComponentContext when the component is created.
 */
package presentation.decompose.registration.pincode.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import presentation.decompose.registration.pincode.store.PinCodeStore
import presentation.decompose.registration.pincode.store.PinCodeStoreFactory

import util.componentScope

class DefaultPinCodeComponent @AssistedInject constructor(
    private val pinCodeFactory: PinCodeStoreFactory,
    @Assisted("furtherClick") private val furtherClick: () -> Unit,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("navigationAnimation") private val navigationAnimation: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
): PinCodeComponent, ComponentContext by componentContext {

    /**
     * getStore runs the factory lambda only when the InstanceKeeper holds no store yet, so a
     * retained store is reused rather than rebuilt.
     */
    private val store = instanceKeeper.getStore { pinCodeFactory.create() }

    private val scope = componentScope()

    override val state: StateFlow<PinCodeStore.State> = store.stateFlow

    init {
        scope.launch {
            // Collection starts in init, so labels are handled from the moment the component
            // exists.
            store.labels.collect { label ->
                when (label) {
                    PinCodeStore.Label.BackClick -> navBackStack()
                    PinCodeStore.Label.PinCodeVerified -> navigationAnimation()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(PinCodeStore.Intent.OnBackClick)
    }

    override fun onPinCodeChanged(pinCode: String) {
        store.accept(PinCodeStore.Intent.OnPinCodeChanged(pinCode = pinCode))
    }

    override fun onRemoveLastCharacterPinCode() {
        store.accept(PinCodeStore.Intent.OnRemoveLastCharacterPinCode)
    }

    @AssistedFactory
    fun interface Factory: PinCodeComponent.Factory {

        override fun invoke(
            @Assisted("furtherClick") furtherClick: () -> Unit,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("navigationAnimation") navigationAnimation: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultPinCodeComponent
    }
}
