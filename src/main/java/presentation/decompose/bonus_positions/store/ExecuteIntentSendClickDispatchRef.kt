/*
 * Sends every message from the send-click work to the executor's dispatch, so the executor can be
 * used as a message callback.
 */
package presentation.decompose.bonus_positions.store

internal class ExecuteIntentSendClickDispatchRef(private val executor: BonusPositionsStoreFactory.ExecutorImpl) :
    Function1<BonusPositionsStore.Message, Unit> {
    override fun invoke(message: BonusPositionsStore.Message) {
        executor.dispatch(message)
    }
}
