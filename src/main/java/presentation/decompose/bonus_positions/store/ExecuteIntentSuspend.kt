/*
 * Carries out one send-click intent. It reads the intent's uuid and the current check items, then
 * calls the factory's doSendClick with callbacks that route messages and labels back to the
 * executor.
 */
package presentation.decompose.bonus_positions.store

internal class ExecuteIntentSuspend(
    private val factory: BonusPositionsStoreFactory,
    private val intent: BonusPositionsStore.Intent,
    private val getState: () -> BonusPositionsStore.State,
    private val impl: BonusPositionsStoreFactory.ExecutorImpl
) {
    suspend fun run() {
        // The cast throws if the intent is not OnSendClick, so callers must pass only that intent.
        val intent = (intent as BonusPositionsStore.Intent.OnSendClick)
        val uuid = intent.uuid
        // State is read once, when run is called, so later state changes do not reach this call.
        val requiredItems = getState().check.items
        factory.doSendClick(
            uuid,
            requiredItems,
            ExecuteIntentSendClickDispatchRef(impl),
            ExecuteIntentSendClickPublishRef(impl)
        )
    }
}
