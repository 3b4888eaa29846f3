package presentation.decompose.test_answers.store

import presentation.decompose.test_answers.store.TestAnswersStoreFactory.ExecutorImpl

internal suspend fun TestAnswersStoreFactory.executorSendAnswers(
    getState: () -> TestAnswersStore.State, executorImpl: ExecutorImpl
) {
    val answers = getState.invoke().answers
    // Each argument reads state through its own getState call. The same answerValue goes to both
    // answerValue and answerValueString.
    sendAnswers(
        questionId = getState.invoke().questionId,
        answerId = getState.invoke().answerId,
        answerValue = getState.invoke().answerValue,
        startTestCode = getState.invoke().startTestCode,
        answerValueString = getState.invoke().answerValue,
        executorImpl::dispatch,
    )
}
