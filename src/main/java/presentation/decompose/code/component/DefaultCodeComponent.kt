/*
 * Implements the code-entry screen. Sending and resending a code become CodeStore intents, while
 * back and settings navigation call the injected lambdas directly without passing through the
 * store. The store is retained in the context's instance keeper, and its state is exposed as a
 * StateFlow.
 */
package presentation.decompose.code.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.code.store.CodeStore
import presentation.decompose.code.store.CodeStoreFactory
import util.componentScope

class DefaultCodeComponent @AssistedInject constructor(
    private val codeStoreFactory: CodeStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("navSettingScreen") private val navSettingScreen: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : CodeComponent, ComponentContext by componentContext {

    /**
     * create runs only if the instance keeper holds no store for this component yet, so the
     * store's state survives recreation.
     */
    private val store = instanceKeeper.getStore { codeStoreFactory.create() }

    private val scope = componentScope()

    override val state: StateFlow<CodeStore.State> = store.stateFlow

    override fun onBackClick() {
        navBackStack()
    }

    override fun onMainSetting() {
        navSettingScreen()
    }

    override fun onSendCodeClick(code: String) {
        store.accept(CodeStore.Intent.OnSendCode(code = code))
    }

    override fun onSendCodeAgainClick(email: String) {
        store.accept(CodeStore.Intent.OnSendCodeAgain(email = email))
    }

    @AssistedFactory
    fun interface Factory : CodeComponent.Factory {
        /**
         * This parameter is named navigateBack but carries the navBackStack key, and Dagger
         * matches it to the constructor's navBackStack by that key.
         */
        override operator fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("navSettingScreen") navSettingScreen: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultCodeComponent
    }
}
