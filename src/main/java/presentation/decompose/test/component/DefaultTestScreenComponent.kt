/*
 * Backs the test screen by keeping a TestScreenStore in instanceKeeper, exposing its state as a
 * StateFlow, and turning UI calls into store intents or direct callbacks. Back navigation makes a
 * round trip: onBackClick sends an intent, and the BackClick label collected in init calls
 * navBackStack. Test answer navigation and bottom bar toggling skip the store and call the
 * supplied lambdas directly.
 */
package presentation.decompose.test.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import presentation.decompose.test.store.TestScreenStore
import presentation.decompose.test.store.TestScreenStoreFactory

import util.componentScope

class DefaultTestScreenComponent @AssistedInject constructor(
    private val testScreenStoreFactory: TestScreenStoreFactory,
    @Assisted("materialsId") private val materialsId: Int,
    @Assisted("navBackStack") private val navBackStack: (() -> Unit),
    @Assisted("navTestAnswer") private val navTestAnswer: (() -> Unit),
    @Assisted("hideAndShowBottomBar") private val hideAndShowBottomBar: ((Boolean) -> Unit),
    @Assisted("componentContext") componentContext: ComponentContext
) : TestScreenComponent, ComponentContext by componentContext {

    /**
     * The factory lambda runs only when instanceKeeper holds no store yet, so a recreated
     * component reuses the existing store and its materialsId.
     */
    private val store = instanceKeeper.getStore {
        testScreenStoreFactory.create(materialsId)
    }

    private val scope = componentScope()

    override val state: StateFlow<TestScreenStore.State> = store.stateFlow

    init {
        // This collector must be running for onBackClick to navigate, since back navigation only
        // happens when the label arrives.
        scope.launch {
            store.labels.collect { label ->
                when (label) {
                    TestScreenStore.Label.BackClick -> {
                        navBackStack.invoke()
                    }
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(TestScreenStore.Intent.OnBackClick)
    }

    override fun onTestAnswer() {
        navTestAnswer.invoke()
    }

    override fun onHideAndShowBottomBar(hide: Boolean) {
        hideAndShowBottomBar.invoke(hide)
    }

    @AssistedFactory
    interface Factory : TestScreenComponent.Factory {

        override fun invoke(
            @Assisted("materialsId") materialsId: Int,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("navTestAnswer") navTestAnswer: () -> Unit,
            @Assisted("hideAndShowBottomBar") hideAndShowBottomBar: (Boolean) -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultTestScreenComponent
    }
}
