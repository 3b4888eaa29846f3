package presentation.model

/**
 * Constants representing different types of task accrual.
 */
object TaskAccrualType {
    /**
     * Represents cumulative task accrual.
     */
    const val ACCUMULATIVE = 1

    /**
     * Represents ordinary task accrual.
     */
    const val ORDINARY = 2
}
