/*
 * Forwards each label from the send-click work to the executor's publish, so it reaches the
 * executor's label output.
 */
package presentation.decompose.bonus_positions.store

internal class ExecuteIntentSendClickPublishRef(private val executor: BonusPositionsStoreFactory.ExecutorImpl) :
    Function1<BonusPositionsStore.Label, Unit> {
    override fun invoke(label: BonusPositionsStore.Label) {
        executor.publish(label)
    }
}
