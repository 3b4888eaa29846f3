/*
 * Defines the contract between a test-answers screen and its UI: observable store state plus one
 * entry point per user action or navigation request. Its Factory builds the component from a
 * materials id, three navigation callbacks and a component context.
 */
package presentation.decompose.test_answers.component

import com.arkivanov.decompose.ComponentContext
import domain.models.test.MakeAnswerRequest
import domain.models.test.test_answer_result.GetAnswersResult
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.test_answers.store.TestAnswersStore

interface TestAnswersComponent {

    /**
     * Read-only stream of the current screen state that the UI collects.
     */
    val state: StateFlow<TestAnswersStore.State>

    fun onBackClick()

    fun onAnswers(answer: MakeAnswerRequest)

    fun onAnswersDate(answerDate: MakeAnswerRequest)

    fun onAnswersInt(answerInt: MakeAnswerRequest)

    fun onAnswersListInt(answerListInt: MakeAnswerRequest)

    fun onCode(code: Int)

    fun onQuestionId(questionId: Int)

    fun onAnswerId(answerId: Int)

    fun onAnswerValue(answerValue: String)

    fun onAnswerValueDate(answerValueDate: String)

    fun onAnswerValueInt(answerInt: String)

    fun onAnswerValueListInt(answerIntList: Int)

    fun onRemoveAnswerValueInt(answerInt: Int)

    /**
     * Accepts null, so the caller can pass an absent result.
     */
    fun onTestResult(testResult: GetAnswersResult?)

    fun onFinalAnswer()

    fun onSendAnswer(answer: MakeAnswerRequest)

    fun onSendAnswerDate(answerDate: MakeAnswerRequest)

    fun onSendAnswerInt(answerInt: MakeAnswerRequest)

    fun onSendAnswerListInt(answerListInt: MakeAnswerRequest)

    fun onBackStartTest()

    /**
     * Lets a parent create the screen without knowing the concrete class or its injected
     * dependencies.
     */
    interface Factory {

        operator fun invoke(
            materialsId: Int,
            navBackStack: () -> Unit,
            navAnswersComponent: () -> Unit,
            navOnBackStartTest: () -> Unit,
            componentContext: ComponentContext
        ): TestAnswersComponent

    }

}
