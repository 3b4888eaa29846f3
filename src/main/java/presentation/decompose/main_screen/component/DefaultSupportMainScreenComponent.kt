/*
 * Connects the support main screen's UI events to navigation and to an MVIKotlin store, and
 * exposes that store's state as a StateFlow. The settings, withdraw and contact-us clicks call the
 * parent's navigation lambdas directly. The phone-number click and the bonus amount are sent to
 * the store as intents. The store comes from instanceKeeper, so a recreated component for the same
 * context reuses it.
 */
package presentation.decompose.main_screen.component

import android.util.Log
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import presentation.decompose.main_screen.store.SupportMainScreenStore
import presentation.decompose.main_screen.store.SupportMainScreenStoreFactory
import util.componentScope

class DefaultSupportMainScreenComponent @AssistedInject constructor(
    private val supportMainScreenStoreFactory: SupportMainScreenStoreFactory,
    @Assisted("navigateSettings") private val navigateSettings: () -> Unit,
    @Assisted("navigateWithdraw") private val navigateWithdraw: () -> Unit,
    @Assisted("navigateFormScreen") private val navigateFormScreen: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : SupportMainScreenComponent, ComponentContext by componentContext  {

    /**
     * getStore runs the factory lambda only when the instance keeper holds no store yet, so the
     * store's state outlives the component instance.
     */
    private val store: SupportMainScreenStore = instanceKeeper.getStore {
        supportMainScreenStoreFactory.create()
    }
    private val scope = componentScope()

    override val state  = store.stateFlow


    override fun onSettingsClick() {
        navigateSettings.invoke()
    }

    override fun onWithdrawClick() {
        navigateWithdraw.invoke()
    }

    /**
     * This is the only click here that the store handles; the other clicks go straight to parent
     * callbacks.
     */
    override fun onPhoneNumberClick() {
        store.accept(SupportMainScreenStore.Intent.ClickPhoneNumber)
    }

    override fun onContactUsClick() {
        navigateFormScreen.invoke()
    }

    override fun getAvailableBonus(available: Double) {
        Log.d("DefaultSupportMainScreenComponent", "getAvailableBonus called with: $available")
        store.accept(SupportMainScreenStore.Intent.AvailableBonus(available))
    }

    @AssistedFactory
    interface Factory : SupportMainScreenComponent.Factory {
        override operator fun invoke(
            @Assisted("navigateSettings") navigateSettings: () -> Unit,
            @Assisted("navigateWithdraw") navigateWithdraw: () -> Unit,
            @Assisted("navigateFormScreen") navigateFormScreen: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultSupportMainScreenComponent
    }
}
