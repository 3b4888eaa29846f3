/*
 * Ignores its Unit argument and always publishes the ExitCurrentStack label through the supplied
 * publish function.
 */
package presentation.decompose.bonus_positions.store

internal class DoSendClickExitPublishRef(private val publish: (BonusPositionsStore.Label) -> Unit) :
    Function1<kotlin.Unit, Unit> {
    override fun invoke(it: Unit) {
        publish(BonusPositionsStore.Label.ExitCurrentStack)
    }
}
