/*
 * Shows a modal bottom sheet that confirms a request with a heading, a message and a full-width OK
 * button. A dismiss by drag or outside tap starts the sheet's hide animation and then calls
 * onClick. The OK button calls onClick directly without hiding the sheet, so whether the sheet
 * leaves the screen depends on what onClick does. The caller's modifier is reused on the sheet and
 * on every child inside it.
 */
package ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.quavidex.navigation.R
import kotlinx.coroutines.launch
import theme.roboto

@Composable
fun NotificationBottomSheet(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The sheet state is remembered across recompositions. Its hide() is a suspend function, which
    // is why the coroutine scope on the next line is needed.
    val sheetState = rememberModalBottomSheetState()
    val scope = rememberCoroutineScope()

    // The hide is launched but not awaited, so onClick runs at once while the slide-down animation
    // may still be in progress.
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch { sheetState.hide() }
            onClick()
        },
        modifier = modifier.padding(horizontal = 6.dp),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.tertiary,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The caller's modifier is chained again here and on each spacer, text and button. Passing
        // padding(8.dp) adds 8 dp around the sheet and another 8 dp around each of these children.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacers set a fixed rhythm: 16 dp above the heading, 16 dp between the texts, 32
            // dp before the button and 16 dp below it.
            Spacer(modifier = modifier.height(16.dp))
            Text(
                text = stringResource(R.string.thanks_for_choise),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onTertiary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = roboto,
                    lineHeight = 20.sp,
                ),
            )
            Spacer(modifier = modifier.height(16.dp))
            Text(
                text = stringResource(R.string.we_already_handle_request),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onTertiary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = roboto,
                    lineHeight = 20.sp,
                    ),
                )
            Spacer(modifier = modifier.height(32.dp))
            // The button's container and content colours come from the theme's surface roles
            // instead of the sheet's tertiary colours.
            TextButton(
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainer,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                    disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow
                ),
                onClick = { onClick() },
                modifier = modifier.fillMaxWidth(),
                content = {
                    Text(
                        text = stringResource(R.string.ok_uppercase),
                        modifier = modifier.padding(vertical = 6.dp, horizontal = 0.dp),
                        style = TextStyle(
                            color = Color.Unspecified,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                            lineHeight = 20.sp
                        )
                    )
                }
            )
            Spacer(modifier = modifier.height(16.dp))
        }
    }

}
