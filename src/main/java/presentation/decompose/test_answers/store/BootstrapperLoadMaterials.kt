/*
 * Loads the materials for bootstrapperImpl.materialsId through materialsUseCase and turns the
 * outcome into store actions. On success it dispatches the materials followed by a Default status.
 * On failure it dispatches an Error status that carries the throwable.
 */
package presentation.decompose.test_answers.store

import presentation.decompose.test_answers.store.TestAnswersStoreFactory.Action
import presentation.decompose.test_answers.store.TestAnswersStoreFactory.BootstrapperImpl
import util.response.Status

internal suspend fun TestAnswersStoreFactory.bootstrapperLoadMaterials(
    bootstrapperImpl: BootstrapperImpl
) {
    val result = materialsUseCase.getMaterialsById(id = bootstrapperImpl.materialsId)
    if (result.status == Status.SUCCESS) {
        bootstrapperImpl.dispatchAction(Action.CurrentMaterials(result.data))
        bootstrapperImpl.dispatchAction(Action.ResultStatusChanged(TestAnswersStore.State.TestAnswersStatus.Default))
    } else {
        // A failed result with no errorThrowable dispatches nothing, so the status stays as it
        // was.
        result.errorThrowable?.let { thr ->
            bootstrapperImpl.dispatchAction(Action.ResultStatusChanged(TestAnswersStore.State.TestAnswersStatus.Error(thr)))
        }
    }
}
