/*
 * Turns a failure into a ResultStatusChanged message with an Error status that keeps the
 * throwable, and hands it to the supplied dispatch function.
 */
package presentation.decompose.bonus_positions.store

import presentation.model.UiResultStatus

internal class DoSendClickAccountIdErrorDispatchRef(private val dispatch: (BonusPositionsStore.Message) -> Unit) :
    Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        dispatch(BonusPositionsStore.Message.ResultStatusChanged(UiResultStatus.Error(it)))
    }
}
