/*
 * Fills the available space with a background image stretched to its bounds and emits an empty
 * Card; the preview draws it with default arguments.
 */
package presentation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.example.auth.R

@Composable
fun EnterRegistration(
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .fillMaxSize()
            .paint(
                painterResource(R.drawable.temp_background), contentScale = ContentScale.FillBounds
            )
    )
    // This Card is a sibling of the Box, not its child, so where it appears depends on the
    // caller's layout.
    Card {

    }
}

@Preview
@Composable
fun Preview(
    modifier: Modifier = Modifier
) {
    EnterRegistration()

}
