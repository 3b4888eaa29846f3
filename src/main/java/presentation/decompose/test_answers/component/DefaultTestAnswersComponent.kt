/*
 * Connects a test-answering screen to an MVIKotlin store. Most user actions arrive as method
 * calls, are wrapped in the matching store Intent and are handed to store.accept. The back,
 * final-answer and back-to-start actions skip the store and call navigation lambdas supplied by
 * the parent. The store's state reaches the UI as a StateFlow. Dagger assisted injection supplies
 * the store factory, and the caller passes the runtime arguments through Factory.
 */
package presentation.decompose.test_answers.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.models.test.MakeAnswerRequest
import domain.models.test.test_answer_result.GetAnswersResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.test_answers.store.TestAnswersStore
import presentation.decompose.test_answers.store.TestAnswersStoreFactory
import util.componentScope

class DefaultTestAnswersComponent @AssistedInject constructor(
    private val testAnswersStoreFactory: TestAnswersStoreFactory,
    @Assisted("materialsId") private val materialsId: Int,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("navAnswersComponent") private val navAnswersComponent: () -> Unit,
    @Assisted("navOnBackStartTest") private val navOnBackStartTest: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : TestAnswersComponent, ComponentContext by componentContext {

    /**
     * getStore builds a store only when the instance keeper has none yet, so materialsId is read
     * once at creation. A later component instance sharing the same keeper reuses that store with
     * its original materialsId.
     */
    private val store = instanceKeeper.getStore { testAnswersStoreFactory.create(materialsId) }

    private val scope: CoroutineScope = componentScope()

    /**
     * The StateFlow always holds the store's latest state, so the UI can read the current value
     * without waiting for an emission.
     */
    override val state: StateFlow<TestAnswersStore.State> = store.stateFlow

    override fun onBackClick() {
        navBackStack()
    }

    /**
     * The four on-answer methods differ only in which Intent carries the same MakeAnswerRequest
     * type; what each one changes is decided by the store.
     */
    override fun onAnswers(answer: MakeAnswerRequest) {
        store.accept(TestAnswersStore.Intent.OnAnswers(answers = answer))
    }

    override fun onAnswersDate(answerDate: MakeAnswerRequest) {
        store.accept(TestAnswersStore.Intent.OnAnswersDate(answersDate = answerDate))
    }

    override fun onAnswersInt(answerInt: MakeAnswerRequest) {
        store.accept(TestAnswersStore.Intent.OnAnswersInt(answersInt = answerInt))
    }

    override fun onAnswersListInt(answerListInt: MakeAnswerRequest) {
        store.accept(TestAnswersStore.Intent.OnAnswersListInt(answersListInt = answerListInt))
    }

    override fun onCode(code: Int) {
        store.accept(TestAnswersStore.Intent.OnCode(code = code))
    }

    override fun onQuestionId(questionId: Int) {
        store.accept(TestAnswersStore.Intent.QuestionId(questionId = questionId))
    }

    override fun onAnswerId(answerId: Int) {
        store.accept(TestAnswersStore.Intent.AnswerId(answerId = answerId))
    }

    override fun onAnswerValue(answerValue: String) {
        store.accept(TestAnswersStore.Intent.AnswerValue(answerValue = answerValue))
    }

    override fun onAnswerValueDate(answerValueDate: String) {
        store.accept(TestAnswersStore.Intent.AnswerValueDate(answerValueDate = answerValueDate))
    }

    override fun onAnswerValueInt(answerInt: String) {
        store.accept(TestAnswersStore.Intent.AnswerValueInt(answerValueInt = answerInt))
    }

    /**
     * Adding and removing list values both pass a single Int, so repeated calls act on one value
     * at a time.
     */
    override fun onAnswerValueListInt(answerIntList: Int) {
        store.accept(TestAnswersStore.Intent.AnswerValueListInt(answerValueIntList = answerIntList))
    }

    override fun onRemoveAnswerValueInt(answerInt: Int) {
        store.accept(TestAnswersStore.Intent.RemoveAnswerValueInt(answerValueInt = answerInt))
    }

    /**
     * A null result is forwarded unchanged inside the Intent.
     */
    override fun onTestResult(testResult: GetAnswersResult?) {
        store.accept(TestAnswersStore.Intent.TestResult(testResult = testResult))
    }

    /**
     * Only navigates; no Intent is sent, so the store is not told that the final answer was
     * chosen.
     */
    override fun onFinalAnswer() {
        navAnswersComponent()
    }

    /**
     * The send variants use OnSend Intents, which are distinct from the plain On Intents above
     * even for an identical request.
     */
    override fun onSendAnswer(answer: MakeAnswerRequest) {
        store.accept(TestAnswersStore.Intent.OnSendAnswers(answers = answer))
    }

    override fun onSendAnswerDate(answerDate: MakeAnswerRequest) {
        store.accept(TestAnswersStore.Intent.OnSendAnswersDate(answersDate = answerDate))
    }

    override fun onSendAnswerInt(answerInt: MakeAnswerRequest) {
        store.accept(TestAnswersStore.Intent.OnSendAnswersInt(answersInt = answerInt))
    }

    override fun onSendAnswerListInt(answerListInt: MakeAnswerRequest) {
        store.accept(TestAnswersStore.Intent.OnSendAnswersListInt(answersListInt = answerListInt))
    }

    override fun onBackStartTest() {
        navOnBackStartTest()
    }

    @AssistedFactory
    interface Factory : TestAnswersComponent.Factory {
        override operator fun invoke(
            @Assisted("materialsId") materialsId: Int,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("navAnswersComponent") navAnswersComponent: () -> Unit,
            @Assisted("navOnBackStartTest") navOnBackStartTest: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultTestAnswersComponent
    }

}
