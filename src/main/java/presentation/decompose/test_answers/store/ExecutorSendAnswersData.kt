package presentation.decompose.test_answers.store

import presentation.decompose.test_answers.store.TestAnswersStoreFactory.ExecutorImpl

internal suspend fun TestAnswersStoreFactory.executorSendAnswersData(
    getState: () -> TestAnswersStore.State, executorImpl: ExecutorImpl
) {
    val answersDate = getState.invoke().answersDate
    // The date answer comes from answerValueDate, and executorImpl::dispatchMessage lets sendAnswersData
    // dispatch into this store.
    sendAnswersData(
        questionId = getState.invoke().questionId,
        valueDate = getState.invoke().answerValueDate,
        materialTestSessionId = getState.invoke().startTestCode,
        executorImpl::dispatchMessage,
    )
}
