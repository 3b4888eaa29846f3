/*
 * Acts as a zero-argument callback that sends whichever answer kinds changed since the last call.
 * It then moves the shared question index forward or marks the test as finished. It keeps one
 * remembered request per answer kind in the MutableState holders passed in, so the caller must
 * hand the same holders to every call.
 */
package presentation.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import domain.models.test.MakeAnswerRequest
import presentation.decompose.test_answers.component.TestAnswersComponent
import presentation.decompose.test_answers.store.TestAnswersStore

internal class TestMainAnswerSender(
    private val state: State<TestAnswersStore.State>,
    private val previousState: MutableState<MakeAnswerRequest?>,
    private val component: TestAnswersComponent,
    private val previousStateDate: MutableState<MakeAnswerRequest?>,
    private val previousStateInt: MutableState<MakeAnswerRequest?>,
    private val previousStateListInt: MutableState<MakeAnswerRequest?>,
    private val isFinalAnswerSent: MutableState<Boolean>,
    private val currentQuestionIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        var isAnswerSent = false

        // A change to null still counts as a change. Nothing is sent in that case, but the stored
        // value is updated and the step is treated as an answer being sent.
        if (state.value.answers != previousState.value) {
            state.value.answers?.let {
                component.onSendAnswer(it)
            }
            previousState.value = state.value.answers
            isAnswerSent = true
        }

        // The date, int and list-of-int kinds follow the same rule as above, each compared only
        // with its own stored request.
        if (state.value.answersDate != previousStateDate.value) {
            state.value.answersDate
                ?.let { component.onSendAnswerDate(it) }
            previousStateDate.value = state.value.answersDate
            isAnswerSent = true
        }

        if (state.value.answersInt != previousStateInt.value) {
            state.value.answersInt?.let { component.onSendAnswerInt(it) }
            previousStateInt.value = state.value.answersInt
            isAnswerSent = true
        }

        if (state.value.answersListInt != previousStateListInt.value) {
            state.value.answersListInt?.let { component.onSendAnswerListInt(it) }
            previousStateListInt.value = state.value.answersListInt
            isAnswerSent = true
        }

        if (isAnswerSent) {
            isFinalAnswerSent.value = false
        }

        // Worked example with 5 questions: index 4 is at least 5 − 1, so the final flag is set and
        // the index stays at 4, while index 2 simply moves to 3. When materials, result or
        // questions is null, the size falls back to 1, so any non-negative index marks the test as
        // final.
        if (isAnswerSent) {
            if (currentQuestionIndex.intValue >= (state.value.materials?.result?.questions?.size
                    ?: 1) - 1
            ) {
                isFinalAnswerSent.value = true
            } else {
                currentQuestionIndex.intValue++
            }
        }
    }
}
