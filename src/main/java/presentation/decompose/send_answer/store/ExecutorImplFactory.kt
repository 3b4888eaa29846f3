/*
 * Returns a constructor reference, so each call creates a new ExecutorImpl.
 */
package presentation.decompose.send_answer.store

internal fun ExecutorImplFactory(
    factory: SendAnswerStoreFactory,
): () -> SendAnswerStoreFactory.ExecutorImpl = factory::ExecutorImpl
