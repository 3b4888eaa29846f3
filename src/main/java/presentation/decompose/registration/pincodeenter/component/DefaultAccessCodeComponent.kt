/*
 * Runs the pin-code screen by sending each user action to a pin-code store as an intent and
 * turning the store's labels into navigation callbacks. The store's state flow is exposed as is,
 * so the UI sees every change the store makes. A coroutine started during construction handles the
 * labels.
 */
package presentation.decompose.registration.pincodeenter.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import presentation.decompose.registration.pincodeenter.store.PinCodeEnterFactory
import presentation.decompose.registration.pincodeenter.store.PinCodeEnterStore

import util.componentScope

class DefaultAccessCodeComponent @AssistedInject constructor(
    private val pinCodeFactory: PinCodeEnterFactory,
    @Assisted("logOut") private val logOut: () -> Unit,
    @Assisted("navigationMain") private val navigationMain: () -> Unit,
    @Assisted("navigationAnimation") private val navigationAnimation: () -> Unit,
    @Assisted("navigationAnimationGreen") private val navigationAnimationGreen: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : AccessCodeComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so when the component is recreated it gets
     * back the same store with the typed pin code instead of building a new one.
     */
    private val store =
        instanceKeeper.getStore { pinCodeFactory.create() }
    private val scope = componentScope()

    override val state = store.stateFlow

    init {
        // Collection starts in init so labels emitted right after construction are not missed; the
        // when covers every case of the sealed Label type, so a new label needs its own branch
        // here.
        scope.launch {
            store.labels.collect {
                when (it) {
                    PinCodeEnterStore.Label.LogOut -> logOut()
                    // A verified code triggers only the animation callback, not main navigation.
                    PinCodeEnterStore.Label.PinCodeVerified -> navigationAnimation()
                }
            }
        }
    }

    override fun onLogOut() {
        store.accept(PinCodeEnterStore.Intent.OnLogOut)
    }

    override fun onRemoveLastCharacterPinCode() {
        store.accept(PinCodeEnterStore.Intent.OnRemoveLastCharacterPinCode)
    }

    /**
     * The whole current text is sent each time, not a single digit; the store decides how to check
     * it.
     */
    override fun onPinCodeChanged(pinCode: String) {
        store.accept(PinCodeEnterStore.Intent.PinCodeChanged(pinCode))
    }


    @AssistedFactory
    interface Factory : AccessCodeComponent.Factory {
        override operator fun invoke(
            @Assisted("logOut") logOut: () -> Unit,
            @Assisted("navigationMain") navigationMain: () -> Unit,
            @Assisted("navigationAnimation") navigationAnimation: () -> Unit,
            @Assisted("navigationAnimationGreen") navigationAnimationGreen: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultAccessCodeComponent
    }

}
