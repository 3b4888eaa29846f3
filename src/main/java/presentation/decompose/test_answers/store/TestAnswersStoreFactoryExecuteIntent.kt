package presentation.decompose.test_answers.store

/**
 * Every field is read from getState() when this runs, so state changes after the call do not alter
 * the request already sent.
 */
private suspend fun executeIntent(
    getState: () -> TestAnswersStore.State,
    impl: TestAnswersStoreFactory.ExecutorImpl,
    factory: TestAnswersStoreFactory
) {

    val ansList = getState().answersListInt
    val questionId = getState().questionId
    val startTestCode = getState().startTestCode

    val answerValueListInt = getState().answerValueListInt

    // Sends the selected answer values; the executor receives the result through its callback
    factory.sendAnswersListInt(
        questionId,
        answerValueListInt,
        startTestCode,
        impl::dispatchMessage,
    )
}
