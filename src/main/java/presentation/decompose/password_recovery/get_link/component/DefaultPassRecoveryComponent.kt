/*
 * Binds the password-recovery screen to a PassRecoveryStore. UI calls become store intents, the
 * store's state is exposed as a StateFlow, and the store's labels become calls to the three
 * navigation lambdas supplied by the parent. The store comes from the instance keeper, and label
 * collection starts in init inside a scope made for this component. Dagger builds instances
 * through the assisted Factory: it injects the store factory, and the caller supplies the
 * callbacks and the context.
 */
package presentation.decompose.password_recovery.get_link.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.ComponentContextFactory
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStore
import presentation.decompose.password_recovery.get_link.store.PassRecoveryStoreFactory
import util.componentScope

class DefaultPassRecoveryComponent @AssistedInject constructor(
    private val passRecoveryStoreFactory: PassRecoveryStoreFactory,
    @Assisted("navigateSupport") private val navigateSupport: () -> Unit,
    @Assisted("navigateBack") private val navigateBack: () -> Unit,
    @Assisted("navigateLinkSent") private val navigateLinkSent: (email: String) -> Unit,
    @Assisted componentContext: ComponentContext,
) : PassRecoveryComponent, ComponentContext by componentContext {

    /**
     * getStore runs the factory only when the keeper holds no store yet, so a recreated component
     * reuses the existing store and its state for as long as the keeper is retained.
     */
    private val store =
        instanceKeeper.getStore { passRecoveryStoreFactory.create() }
    private val scope = componentScope()

    init {
        // Route store labels to the navigation callbacks.
        scope.launch {
            store.labels.collect {
                // The when covers every Label subtype, so a new Label needs a branch here or its
                // event will not trigger any navigation.
                when (it) {
                    PassRecoveryStore.Label.OnBackClick -> navigateBack()
                    is PassRecoveryStore.Label.OnLinkSent -> navigateLinkSent(it.email)
                    PassRecoveryStore.Label.OnSupportClick -> navigateSupport()
                }
            }
        }
    }

    /**
     * Each read returns the store's state as a StateFlow, so collectors always see its current
     * value first.
     */
    override val state: StateFlow<PassRecoveryStore.State>
        get() = store.stateFlow

    override fun onEmailChanged(email: String) {
        store.accept(PassRecoveryStore.Intent.OnEmailChanged(email))
    }

    override fun onGetLinkClick(email: String) {
        store.accept(PassRecoveryStore.Intent.OnGetLinkClick(email))
    }

    override fun onSupportClick() {
        store.accept(PassRecoveryStore.Intent.OnSupportClick)
    }

    override fun onBackClick() {
        store.accept(PassRecoveryStore.Intent.OnBackClick)
    }

    @AssistedFactory
    interface Factory : PassRecoveryComponent.Factory {
        /**
         * The qualifier strings must match the constructor's. They keep apart the two () -> Unit
         * callbacks, which Dagger cannot tell apart by type alone.
         */
        override fun create(
            @Assisted("navigateSupport") navigateSupport: () -> Unit,
            @Assisted("navigateBack") navigateBack: () -> Unit,
            @Assisted("navigateLinkSent") navigateLinkSent: (email: String) -> Unit,
            componentContext: ComponentContext,
        ): DefaultPassRecoveryComponent
    }
}
