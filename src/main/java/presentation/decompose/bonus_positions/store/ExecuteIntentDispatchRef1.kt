/*
 * Forwards each message it receives to the executor's dispatch, so the executor can be used as a
 * plain message callback.
 */
package presentation.decompose.bonus_positions.store

internal class ExecuteIntentDispatchRef1(private val executor: BonusPositionsStoreFactory.ExecutorImpl) :
    Function1<BonusPositionsStore.Message, Unit> {
    override fun invoke(message: BonusPositionsStore.Message) {
        executor.dispatch(message)
    }
}
