package presentation.decompose.test_answers.store

import presentation.decompose.test_answers.store.TestAnswersStoreFactory.Action
import presentation.decompose.test_answers.store.TestAnswersStoreFactory.BootstrapperImpl
import util.response.Status

internal suspend fun TestAnswersStoreFactory.bootstrapperStartTest(
    bootstrapperImpl: BootstrapperImpl
) {
    // Loading is set before the request so the status covers the whole call.
    bootstrapperImpl.dispatch(Action.ResultStatusChanged(TestAnswersStore.State.TestAnswersStatus.Loading))
    val result = startTestUseCase.startTest(bootstrapperImpl.materialsId)
    if (result.status == Status.SUCCESS) {
        // A success with no result skips StartTest but still reaches Default below.
        result.data?.result?.let {
            bootstrapperImpl.dispatch(Action.StartTest(it))
        }
        bootstrapperImpl.dispatch(Action.ResultStatusChanged(TestAnswersStore.State.TestAnswersStatus.Default))
    } else {
        // A failure without a throwable leaves the status at Loading.
        result.errorThrowable?.let { thr ->
            bootstrapperImpl.dispatch(Action.ResultStatusChanged(TestAnswersStore.State.TestAnswersStatus.Error(thr)))
        }
    }
}
