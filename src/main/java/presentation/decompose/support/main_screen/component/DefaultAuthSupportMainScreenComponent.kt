/*
 * Implements the support screen component by joining a Decompose component context to an MVIKotlin
 * store. Back and contact clicks run the navigation lambdas given at creation and never reach the
 * store. Phone-number clicks become a store intent. The store's state is exposed unchanged as a
 * StateFlow for the UI to collect.
 */
package presentation.decompose.support.main_screen.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.support.main_screen.store.AuthSupportMainScreenStore
import presentation.decompose.support.main_screen.store.AuthSupportMainScreenStoreFactory
import util.componentScope

class DefaultAuthSupportMainScreenComponent @AssistedInject constructor(
    private val authSupportMainScreenStoreFactory: AuthSupportMainScreenStoreFactory,
    @Assisted("navigateBack") private val navigateBack: () -> Unit,
    @Assisted("navigateFormScreen") private val navigateFormScreen: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : AuthSupportMainScreenComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so it lives past configuration changes and
     * the factory runs only when no store is kept yet.
     */
    private val store =
        instanceKeeper.getStore { authSupportMainScreenStoreFactory.create() }
    private val scope: CoroutineScope = componentScope()

    override val state: StateFlow<AuthSupportMainScreenStore.State> = store.stateFlow

    override fun onBackClick() {
        navigateBack()
    }

    override fun onPhoneNumberClick() {
        store.accept(AuthSupportMainScreenStore.Intent.ClickPhoneNumber)
    }

    override fun onContactUsClick() {
        navigateFormScreen()
    }

    @AssistedFactory
    interface Factory : AuthSupportMainScreenComponent.Factory {
        override fun create(
            @Assisted("navigateBack") navigateBack: () -> Unit,
            @Assisted("navigateFormScreen") navigateFormScreen: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultAuthSupportMainScreenComponent
    }
}
