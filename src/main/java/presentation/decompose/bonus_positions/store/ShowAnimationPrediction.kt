/*
 * Dispatches OnShowAnimationPrediction, then records in the data store helper that the animation
 * was shown.
 */
package presentation.decompose.bonus_positions.store

internal suspend fun showAnimationPrediction(bootstrapper: BonusPositionsStoreFactory.BootstrapperImpl, factory: BonusPositionsStoreFactory) {
    bootstrapper.dispatch(BonusPositionsStore.Action.OnShowAnimationPrediction)
    factory.dataStoreHelper.setSkuAnimationShown(true)
}
