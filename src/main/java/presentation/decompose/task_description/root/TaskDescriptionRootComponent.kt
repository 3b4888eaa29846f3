/*
 * Declares a navigation host whose stack holds either the task description screen or the
 * answer-sending screen. Its factory builds it from the task parameters, a back callback and a
 * Decompose context.
 */
package presentation.decompose.task_description.root

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

import presentation.decompose.send_answer.component.SendAnswerComponent
import presentation.decompose.task_description.screen.component.TaskDescriptionComponent
import presentation.model.TaskDescriptionParams

interface TaskDescriptionRootComponent {

    val stack: Value<ChildStack<*, Child>>

    /**
     * Each child wraps the component that drives one screen, so the UI picks what to render by
     * matching on the child type.
     */
    sealed interface Child {
        data class TaskDescription(val component: TaskDescriptionComponent) : Child
        data class SendAnswer(val component: SendAnswerComponent) : Child
    }

    fun interface Factory {
        operator fun invoke(
            taskDescriptionParams: TaskDescriptionParams,
            onBackClick: () -> Unit, componentContext: ComponentContext
        ): TaskDescriptionRootComponent
    }
}
