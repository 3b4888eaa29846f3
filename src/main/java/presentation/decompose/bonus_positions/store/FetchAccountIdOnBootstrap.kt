/*
 * Asks the factory to fetch the account id, passing a callback that does nothing.
 */
package presentation.decompose.bonus_positions.store

internal suspend fun fetchAccountIdOnBootstrap(
    factory: BonusPositionsStoreFactory,
) {
    factory.fetchAccountId {}
}
