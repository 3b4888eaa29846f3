/*
 * Chooses the starting auth screen from the login and PIN-setup flags.
 */
package component.auth.component

import component.auth.component.DefaultAuthComponent.AuthConfig

internal class InitialConfigurationResolver () {
    suspend operator fun invoke(
        isLoggedIn: Boolean,
        isPinSetupCompleted: Boolean,
    ): AuthConfig {
        // Logged in with the PIN set gives PinCodeEnter, and logged in without it gives PinCode.
        return when {
            isPinSetupCompleted && isLoggedIn -> {
                AuthConfig.PinCodeEnter
            }
            !isPinSetupCompleted && isLoggedIn -> {
                AuthConfig.PinCode
            }
            else -> {
                AuthConfig.Login
            }
        }
    }
}
