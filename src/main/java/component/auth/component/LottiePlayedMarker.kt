/*
 * Sets the component's stored flag that records the Lottie animation as played.
 */
package component.auth.component

import kotlinx.coroutines.CoroutineScope

internal class LottiePlayedMarker(
    val component: DefaultAuthComponent
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        component.dataStoreHelperImpl.setLottiePlayed(true) }
        }
