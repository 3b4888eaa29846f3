/*
 * Declares the MVIKotlin store contract for a test-answers screen: the intents it accepts, the
 * state it exposes and the one-off labels it publishes. Answer data comes in four parallel kinds
 * (plain, Date, Int and ListInt), each with an OnAnswers intent, an OnSendAnswers intent and a
 * nullable State request field. Separate intents carry single edited values such as question id,
 * answer id and answer text.
 */
package presentation.decompose.test_answers.store

import com.arkivanov.mvikotlin.core.store.Store
import domain.models.test.MakeAnswerRequest
import domain.models.test.MaterialWithTestResult
import domain.models.test.test_answer_result.GetAnswersResult
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The implementation decides how each Intent changes State and when a Label is published.
 */
interface TestAnswersStore : Store<TestAnswersStore.Intent, TestAnswersStore.State, TestAnswersStore.Label> {

    sealed interface Intent {
        data class OnCode(val code: Int) : Intent
        data class OnAnswers(val answers: MakeAnswerRequest) : Intent
        data class OnAnswersDate(val answersDate: MakeAnswerRequest) : Intent
        data class OnAnswersInt(val answersInt: MakeAnswerRequest) : Intent
        data class OnAnswersListInt(val answersListInt: MakeAnswerRequest) : Intent
        data class QuestionId(val questionId: Int) : Intent
        data class AnswerId(val answerId: Int) : Intent
        data class AnswerValue(val answerValue: String) : Intent
        data class AnswerValueInt(val answerValueInt: String) : Intent
        /**
         * Carries one Int, while the matching State field holds a list of such values.
         */
        data class AnswerValueListInt(val answerValueIntList: Int) : Intent
        data class RemoveAnswerValueInt(val answerValueInt: Int) : Intent
        data class AnswerValueDate(val answerValueDate: String) : Intent
        data object OnBackClick : Intent
        data class OnSendAnswers(val answers: MakeAnswerRequest) : Intent
        data class OnSendAnswersDate(val answersDate: MakeAnswerRequest) : Intent
        data class OnSendAnswersInt(val answersInt: MakeAnswerRequest) : Intent
        data class OnSendAnswersListInt(val answersListInt: MakeAnswerRequest) : Intent
        data class TestResult(val testResult: GetAnswersResult?) : Intent
    }

    /**
     * Labels carry events that are not kept in State; BackClick is the only one.
     */
    sealed interface Label {
        data object BackClick : Label
    }

    /**
     * A fresh State has null requests and result, zero ids and code, empty strings and list,
     * complete false and Default status.
     */
    data class State(
        val materials: MaterialWithTestResult? = null,
        val answers: MakeAnswerRequest? = null,
        val answersDate: MakeAnswerRequest? = null,
        val answersInt: MakeAnswerRequest? = null,
        val answersListInt: MakeAnswerRequest? = null,
        val questionId: Int = 0,
        val answerId: Int = 0,
        val answerValue: String = "",
        val answerValueInt: String = "",
        val answerValueListInt: ImmutableList<Int> = persistentListOf(),
        val answerValueDate: String = "",
        val startTestCode: Int = 0,
        val complete: Boolean = false,
        val testResult: GetAnswersResult? = null,
        val materialsState: TestAnswersStatus = TestAnswersStatus.Default,
    ) {
        sealed interface TestAnswersStatus {
            data object Default : TestAnswersStatus
            /**
             * Keeps the whole Throwable, not a Boolean, despite the field's name.
             */
            data class Error(val isNetworkError: Throwable) : TestAnswersStatus
            data object Loading : TestAnswersStatus
        }
    }
}
