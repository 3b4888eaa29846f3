/*
 * Reports whether the on-screen keyboard is open as Compose State.
 */
package util.keyboard_state

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

@Composable
fun keyboardAsState(): State<Boolean> {
    val isImeVisible = WindowInsets.ime
    val imeBottom = isImeVisible.getBottom(LocalDensity.current)
    // True while the IME inset's bottom in pixels is above zero; rememberUpdatedState keeps one
    // State object across recompositions.
    return rememberUpdatedState(imeBottom > 0)
}
