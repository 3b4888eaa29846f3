package presentation.decompose.test_answers.store

import presentation.decompose.test_answers.store.TestAnswersStoreFactory.ExecutorImpl

internal suspend fun TestAnswersStoreFactory.executorSendAnswersInt(
    getState: () -> TestAnswersStore.State, executorImpl: ExecutorImpl
) {
    val answers = getState.invoke().answersInt
    // The answer comes from answerValueInt, and executorImpl::dispatch lets sendAnswersInt
    // dispatch into this store.
    sendAnswersInt(
        questionId = getState.invoke().questionId,
        answerValue = getState.invoke().answerValueInt,
        startTestCode = getState.invoke().startTestCode,
        executorImpl::dispatch,
    )
}
