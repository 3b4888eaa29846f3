/*
 * Wraps a new serial number in an OnSerialNumberChange action and dispatches it through the
 * bootstrapper.
 */
package presentation.decompose.bonus_positions.store

internal fun dispatchSerialNumberChange(
    bootstrapper: BonusPositionsStoreFactory.BootstrapperImpl,
    serialNumber: String,
) {
    bootstrapper.dispatch(
        BonusPositionsStore.Action.OnSerialNumberChange(
            serialNumber,
        ),
    )
}
