/*
 * Renders the crop screen's bottom bar: two buttons, cancel on the left and accept on the right.
 * Each button passes its click straight to the lambda the caller supplies, and the bar keeps no
 * state of its own.
 */
package presentation.ui.crop_image.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R

@Composable
fun CropImageBottomContainer(
    onCancelClick: () -> Unit,
    onAcceptClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxHeight(0.2f) makes the row a fifth of the height its parent offers. The padding comes
    // after the size modifiers, so it insets the buttons within that area instead of enlarging it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.2f)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons have weight 1f, so they split the row's width equally; the 6dp end and
        // start paddings together leave a 12dp gap between them.
        Button(
            onClick = onCancelClick,
            modifier = Modifier
                .padding(end = 6.dp)
                .weight(1f),
            colors = ButtonDefaults.buttonColors()
                .copy(containerColor = Color.Black),
            border = BorderStroke(width = 1.dp, color = Color.White)
        ) {
            Text(text = stringResource(R.string.cancel), color = Color.White)
        }
        // Accept reverses the cancel colours, with a white fill, black text and no border.
        Button(
            onClick = onAcceptClick,
            modifier = Modifier
                .padding(start = 6.dp)
                .weight(1f),
            colors = ButtonDefaults.buttonColors()
                .copy(containerColor = Color.White)
        ) {
            Text(text = stringResource(R.string.accept), color = Color.Black)
        }
    }
}
