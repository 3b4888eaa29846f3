/*
 * Saves each field of a balance model to its own data store entry, using one suspending setter per
 * field.
 */
package presentation.decompose.transactions.orders.store

import domain.models.BalanceDomainModel

internal suspend fun TransactionsStoreFactory.storeBalance(model: BalanceDomainModel) {
    // Setters run one after another, so an exception skips all remaining setters.
    dataStoreHelper.setAvailableBonus(model.available)
    dataStoreHelper.setAccrued(model.accrued)
    dataStoreHelper.setBurned(model.burned)
    dataStoreHelper.setNumberOfActiveTasks(model.numberOfActiveTasks)
    dataStoreHelper.setProcessing(model.processing)
    dataStoreHelper.setTasksPotentialSum(model.tasksPotentialSum)
    dataStoreHelper.setWithdrawn(model.withdrawn)
}
