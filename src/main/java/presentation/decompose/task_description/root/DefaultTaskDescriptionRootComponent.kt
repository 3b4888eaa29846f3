/*
 * Hosts a two-screen back stack for one task: a task description screen and a send-answer screen
 * above it. Screens are described by serializable configs pushed onto a StackNavigation, and
 * childStack turns each config into a child through createChild. The description screen's
 * send-answer callback pushes a SendAnswer config carrying its params. The send-answer screen pops
 * back on back, or after submitting pops and then calls updateAnswerList on those params. Back
 * from the description screen goes to the parent through onBackClicked.
 */
package presentation.decompose.task_description.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable
import presentation.decompose.send_answer.component.SendAnswerComponent
import presentation.decompose.task_description.screen.component.TaskDescriptionComponent
import presentation.model.TaskDescriptionParams
import presentation.ui.model.SendAnswerParams

class DefaultTaskDescriptionRootComponent
@AssistedInject
constructor(
    private val taskDescriptionComponent: TaskDescriptionComponent.Factory,
    private val sendAnswerComponent: SendAnswerComponent.Factory,
    @Assisted("onBackClick") private val onBackClicked: () -> Unit,
    @Assisted("taskDescriptionParams") private val taskDescriptionParams: TaskDescriptionParams,
    @Assisted("componentContext") componentContext: ComponentContext,
) : TaskDescriptionRootComponent, ComponentContext by componentContext  {

    private val navigation = StackNavigation<TaskDescriptionRootConfig>()

    // Starts with only the description screen; with handleBackButton set, system back pops
    // SendAnswer while it is on top.
    override val stack: Value<ChildStack<*, TaskDescriptionRootComponent.Child>> =
        childStack(
            source = navigation,
            serializer = TaskDescriptionRootConfig.serializer(),
            initialConfiguration = TaskDescriptionRootConfig.TaskDescription,
            handleBackButton = true,
            childFactory = ::createChild,
        )

    private fun createChild(
        config: TaskDescriptionRootConfig,
        componentContext: ComponentContext,
    ): TaskDescriptionRootComponent.Child =
        when (config) {
            // The description screen gets the params passed to this root; its own back callback
            // leaves this root entirely.
            TaskDescriptionRootConfig.TaskDescription -> {
                TaskDescriptionRootComponent.Child.TaskDescription(
                    taskDescriptionComponent.invoke(
                        taskDescriptionParams = taskDescriptionParams,
                        onBackClick = { onBackClicked.invoke() },
                        onSendAnswerClick = { sendAnswerParams ->
                            navigation.bringToFront(
                                TaskDescriptionRootConfig.SendAnswer(
                                    sendAnswerParams = sendAnswerParams
                                )
                            )
                        },
                        componentContext = componentContext
                    )
                )
            }

            is TaskDescriptionRootConfig.SendAnswer -> {
                TaskDescriptionRootComponent.Child.SendAnswer(
                    sendAnswerComponent.invoke(
                        sendAnswerParams = config.sendAnswerParams,
                        onBackClick = { navigation.pop() },
                        onSendAnswerClick = {
                            navigation.pop { config.sendAnswerParams.updateAnswerList() }
                        },
                        componentContext = componentContext
                    )
                )
            }
        }

    // childStack saves these configs by serializer, so SendAnswerParams must be serializable too.
    @Serializable
    sealed interface TaskDescriptionRootConfig {
        @Serializable
        data object TaskDescription : TaskDescriptionRootConfig

        @Serializable
        data class SendAnswer(
            val sendAnswerParams: SendAnswerParams
        ) : TaskDescriptionRootConfig
    }

    @AssistedFactory
    interface Factory : TaskDescriptionRootComponent.Factory {
        override operator fun invoke(
            @Assisted("taskDescriptionParams") taskDescriptionParams: TaskDescriptionParams,
            @Assisted("onBackClick") onBackClick: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultTaskDescriptionRootComponent
    }
}
