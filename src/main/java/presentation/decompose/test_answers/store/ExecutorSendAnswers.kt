package presentation.decompose.test_answers.store

import presentation.decompose.test_answers.store.TestAnswersStoreFactory.ExecutorImpl

internal suspend fun TestAnswersStoreFactory.executorSendAnswers(
    getState: () -> TestAnswersStore.State, executorImpl: ExecutorImpl
) {
    val answers = getState.invoke().answers
    // Each argument reads state through its own getState call. The same answerValue goes to both
    // value and answers.
    sendAnswers(
        questionId = getState.invoke().questionId,
        id = getState.invoke().answerId,
        value = getState.invoke().answerValue,
        materialTestSessionId = getState.invoke().startTestCode,
        answers = getState.invoke().answerValue,
        executorImpl::dispatchMessage,
    )
}
