/*
 * Drives the task main screen by sending every UI callback to an MVIKotlin store as an intent and
 * turning the store's labels back into navigation. No method here navigates directly. The
 * settings, withdraw and task clicks become intents, and a coroutine started at construction
 * collects the store's labels and calls the matching parent lambda. Tab clicks map to TaskType
 * values. The bonus, potential-sum and active-task-count values are pushed into the store, whose
 * state is exposed through state.
 */
package presentation.decompose.main_screen.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import presentation.decompose.main_screen.store.TaskMainScreenStore
import presentation.decompose.main_screen.store.TaskMainScreenStoreFactory
import presentation.model.TaskDescriptionParams
import presentation.model.TaskType
import util.componentScope

class DefaultTaskMainScreenComponent @AssistedInject constructor(
    private val tackStoreFactory: TaskMainScreenStoreFactory,
    @Assisted("navigateTaskClick") navigateTaskClick: (TaskDescriptionParams) -> Unit,
    @Assisted("navigateSettings") navigateSettings: () -> Unit,
    @Assisted("navigateWithdraw") navigateWithdraw: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : TaskMainScreenComponent, ComponentContext by componentContext {

    /**
     * Taken from instanceKeeper, so a recreated component reuses the existing store instead of
     * calling the factory again.
     */
    private val store: TaskMainScreenStore = instanceKeeper.getStore {
        tackStoreFactory.create()
    }
    private val scope = componentScope()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block therefore
     * comes after store and scope, since it uses both. The navigation lambdas are plain
     * constructor parameters that are captured here rather than kept as properties.
     */
    init {
        scope.launch {
            // Each label maps to exactly one navigation lambda. NavigateTaskClick carries its own
            // TaskDescriptionParams, so the store sits between onTaskClick and the actual
            // navigation.
            store.labels.collect { event ->
                when (event) {
                    is TaskMainScreenStore.Label.NavigateTaskClick -> {
                        navigateTaskClick.invoke(event.taskDescriptionParams)
                    }
                    is TaskMainScreenStore.Label.NavigateSettingsClick -> {
                        navigateSettings()
                    }
                    TaskMainScreenStore.Label.NavigateWithdrawClick -> {
                        navigateWithdraw()
                    }
                }
            }
        }
    }

    override val state = store.stateFlow

    override fun onActiveClick() {
        store.accept(TaskMainScreenStore.Intent.TaskTypeChange(TaskType.ACTIVE))
    }

    override fun onCompletedClick() {
        store.accept(TaskMainScreenStore.Intent.TaskTypeChange(TaskType.COMPLETED))
    }

    override fun onUnderDevelopmentClick() {
        store.accept(TaskMainScreenStore.Intent.TaskTypeChange(TaskType.UNDER_DEVELOPMENT))
    }

    override fun onClickHideDialog() {
        store.accept(TaskMainScreenStore.Intent.OnClickHideDialog)
    }

    override fun onEmptyTaskDialogShown(isShow: Boolean) {
        store.accept(TaskMainScreenStore.Intent.OnEmptyTaskDialogShown(isShow))
    }

    override fun onTaskClick(taskDescriptionParams: TaskDescriptionParams) {
        store.accept(TaskMainScreenStore.Intent.OnTaskClick(taskDescriptionParams))
    }

    override fun onGetAvailableBonus(getAvailableBonus: Double) {
        store.accept(TaskMainScreenStore.Intent.OnAvailableBonus(getAvailableBonus))
    }

    override fun onTasksPotentialSum(tasksPotentialSum: Double) {
        store.accept(TaskMainScreenStore.Intent.OnTasksPotentialSum(tasksPotentialSum))
    }

    override fun onNumberOfActiveTasks(numberOfActiveTasks: Int) {
        store.accept(TaskMainScreenStore.Intent.OnNumberOfActiveTasks(numberOfActiveTasks))
    }

    /**
     * Navigation for this click happens only if the store emits a matching label for the collector
     * in init; the same holds for onWithdrawClick.
     */
    override fun onSettingsClick() {
        store.accept(TaskMainScreenStore.Intent.OnSettingClick)
    }

    override fun onWithdrawClick() {
        store.accept(TaskMainScreenStore.Intent.OnWithdrawClick)
    }

    @AssistedFactory
    interface Factory : TaskMainScreenComponent.Factory {
        override operator fun invoke(
            @Assisted("navigateTaskClick") navigateTaskClick: (TaskDescriptionParams) -> Unit,
            @Assisted("navigateSettings") navigateSettings: () -> Unit,
            @Assisted("navigateWithdraw") navigateWithdraw: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultTaskMainScreenComponent
    }
}
