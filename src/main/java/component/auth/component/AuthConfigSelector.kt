/*
 * Picks the starting auth screen: PinCodeEnter if a pin exists and was entered, PinCode if it
 * exists but was not entered, otherwise Login.
 */
package component.auth.component

internal suspend fun selectAuthConfig(
    hasPinCode: Boolean,
    pinEntered: Boolean,
): DefaultAuthComponent.AuthConfig = when {
    hasPinCode && pinEntered -> DefaultAuthComponent.AuthConfig.PinCodeEnter
    !pinEntered && hasPinCode -> DefaultAuthComponent.AuthConfig.PinCode
    else -> DefaultAuthComponent.AuthConfig.Login
}
