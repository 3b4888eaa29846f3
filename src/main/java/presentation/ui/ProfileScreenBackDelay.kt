/*
 * Waits one second, then triggers the profile component's back action.
 */
package presentation.ui

import kotlinx.coroutines.delay
import presentation.decompose.profile.component.ProfileComponent

suspend fun profileScreenBackDelay(component: ProfileComponent) {
    delay(1000)
    component.onBackClick()
}
