/*
 * A closed, serializable set of three singleton settings destinations; since the class is sealed,
 * an exhaustive when over it needs no else branch.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
sealed class SettingsNavigationOption {

    @Serializable
    data object MainScreenInitial : SettingsNavigationOption()

    @Serializable
    data object DocumentsScreenInitial : SettingsNavigationOption()

    @Serializable
    data object BankDetailsScreenInitial : SettingsNavigationOption()
}
