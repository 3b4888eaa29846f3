/*
 * Defines the two serializable bottom navigation destinations as data objects of a sealed class,
 * so a when expression over them is exhaustive.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
sealed class BottomNavigationOption {
    @Serializable
    data object TaskListScreenInitial : BottomNavigationOption()

    @Serializable
    data object TransactionsScreenInitial : BottomNavigationOption()
}
