/*
 * Adapts the executor's dispatch into a plain function that forwards each store message unchanged.
 */
package presentation.decompose.bonus_positions.store

private class ExecuteActionDispatch(
    private val receiver: BonusPositionsStoreFactory.ExecutorImpl,
) : (BonusPositionsStore.Message) -> Unit {
    override fun invoke(message: BonusPositionsStore.Message) {
        receiver.dispatch(message)
    }
}
