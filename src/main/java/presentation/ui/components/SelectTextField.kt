/*
 * Draws a bordered card of fixed 56dp height that shows either a placeholder or the chosen value,
 * with a dropdown arrow at its right end while nothing is chosen. Tapping anywhere on the card
 * calls onIconButtonClick whatever iconButtonEnabled says, while the arrow button calls it only
 * when iconButtonEnabled is true. Once valueSelected is true, the arrow gives way to a blank gap.
 */
package presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.twotone.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.onPrimaryLight

@Composable
fun SelectTextField(
    modifier: Modifier = Modifier,
    valueSelected: Boolean,
    initialTextValue: String,
    selectedTextValue: String,
    iconButtonEnabled: Boolean,
    onIconButtonClick: () -> Unit,
) {

    AuthCard(
        modifier = modifier
            .height(56.dp),
        showBorder = true,
        onClick = {
            onIconButtonClick()
        }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Shows initialTextValue until valueSelected turns true, then shows selectedTextValue.
            Text(
                text = if (!valueSelected) initialTextValue else selectedTextValue,
                color = onPrimaryLight
            )

            // The weighted spacer takes all leftover row width, so the arrow or gap is pushed to
            // the end.
            Spacer(modifier = Modifier.weight(1f))

            Box(
                contentAlignment = Alignment.TopStart
            ) {
                if (!valueSelected) {
                    // The enabled flag is checked inside the click handler rather than passed to
                    // IconButton, so the button stays enabled and a tap simply does nothing when
                    // iconButtonEnabled is false.
                    IconButton(
                        onClick = {
                            if(iconButtonEnabled) { onIconButtonClick() }
                        },
                        content = {
                            Icon(
                                imageVector = Icons.TwoTone.ArrowDropDown,
                                contentDescription = "dropdown",
                                tint = onPrimaryLight,
                                modifier = Modifier.size(36.dp)
                            )
                        }
                    )
                } else {
                    // Keeps a 34dp blank area at the end once the arrow is removed.
                    Spacer(modifier = Modifier.width(34.dp))
                }
            }
        }
    }
}
