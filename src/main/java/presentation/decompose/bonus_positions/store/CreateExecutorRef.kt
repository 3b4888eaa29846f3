/*
 * Supplies a new executor from the held factory each time it is called, so it can be passed
 * wherever a no-argument executor factory is expected.
 */
package presentation.decompose.bonus_positions.store

internal class CreateExecutorRef(private val factory: BonusPositionsStoreFactory) :
    Function0<BonusPositionsStoreFactory.ExecutorImpl> {
    override fun invoke(): BonusPositionsStoreFactory.ExecutorImpl {
        return factory.ExecutorImpl()
    }
}
