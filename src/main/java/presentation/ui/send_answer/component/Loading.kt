/*
 * Shows a circular progress spinner, centered horizontally and pushed down by fixed top padding,
 * as a loading placeholder.
 */
package presentation.ui.send_answer.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier comes first; full width and the 300 dp top offset are chained after it.
 */
@Composable
fun Loading(modifier: Modifier = Modifier) =
    Box(modifier.fillMaxWidth().padding(top = 300.dp)) {
        // Centered in the box and tinted with the theme's onPrimary color.
        CircularProgressIndicator(
            Modifier.align(Alignment.Center),
            MaterialTheme.colorScheme.onPrimary
        )
    }
