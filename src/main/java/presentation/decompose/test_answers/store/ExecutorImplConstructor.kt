/*
 * Extension on TestAnswersStoreFactory that builds a fresh ExecutorImpl.
 */
package presentation.decompose.test_answers.store

@Suppress("FunctionName")
private fun TestAnswersStoreFactory.ExecutorImplConstructor() = ExecutorImpl()
