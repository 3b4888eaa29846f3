/*
 * Turns a changed check result into an OnCheckChange action and sends it through the store
 * bootstrapper.
 */
package presentation.decompose.bonus_positions.store

import presentation.model.CheckRegResultUiModel

internal fun dispatchCheckChange(
    bootstrapper: BonusPositionsStoreFactory.BootstrapperImpl,
    model: CheckRegResultUiModel,
) {
    bootstrapper.dispatch(BonusPositionsStore.Action.OnCheckChange(model))
}
