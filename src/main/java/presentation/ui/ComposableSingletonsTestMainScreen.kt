/*
 * Holds one composable lambda in row scope whose body is empty, so calling it emits nothing.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTestMainScreen{
    internal val lambda1: @Composable (RowScope.() -> Unit) = 
        { 
            }
}
