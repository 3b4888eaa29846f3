/*
 * Starts a test for bootstrapperImpl.materialsId through startTestUseCase and reports progress as
 * store actions. Loading comes first. On success it sends the started test, when one is present,
 * followed by Default. On failure it sends an Error carrying the throwable.
 */
package presentation.decompose.test_answers.store

import presentation.decompose.test_answers.store.TestAnswersStoreFactory.Action
import presentation.decompose.test_answers.store.TestAnswersStoreFactory.BootstrapperImpl
import util.response.Status

internal suspend fun TestAnswersStoreFactory.bootstrapperStartTest(
    bootstrapperImpl: BootstrapperImpl
) {
    // Loading is sent before the suspending call, so the status changes while startTest runs.
    bootstrapperImpl.dispatchAction(Action.ResultStatusChanged(TestAnswersStore.State.TestAnswersStatus.Loading))
    val result = startTestUseCase.startTest(bootstrapperImpl.materialsId)
    if (result.status == Status.SUCCESS) {
        // If data or its result is null, no StartTest is sent, but Default still follows.
        result.data?.result?.let {
            bootstrapperImpl.dispatchAction(Action.StartTest(it))
        }
        bootstrapperImpl.dispatchAction(Action.ResultStatusChanged(TestAnswersStore.State.TestAnswersStatus.Default))
    } else {
        // A failure with no errorThrowable sends nothing, so the status stays at Loading.
        result.errorThrowable?.let { thr ->
            bootstrapperImpl.dispatchAction(Action.ResultStatusChanged(TestAnswersStore.State.TestAnswersStatus.Error(thr)))
        }
    }
}
