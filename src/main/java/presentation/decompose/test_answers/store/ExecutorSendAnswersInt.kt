package presentation.decompose.test_answers.store

import presentation.decompose.test_answers.store.TestAnswersStoreFactory.ExecutorImpl

internal suspend fun TestAnswersStoreFactory.executorSendAnswersInt(
    getState: () -> TestAnswersStore.State, executorImpl: ExecutorImpl
) {
    val answers = getState.invoke().answersInt
    // The answer comes from answerValueInt, and executorImpl::dispatchMessage lets sendAnswersInt
    // dispatch into this store.
    sendAnswersInt(
        questionId = getState.invoke().questionId,
        value = getState.invoke().answerValueInt,
        materialTestSessionId = getState.invoke().startTestCode,
        executorImpl::dispatchMessage,
    )
}
