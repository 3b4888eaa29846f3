/*
 * Draws a four-digit PIN entry screen driven by an AccessCodeComponent: it collects the
 * component's state flow and renders a prompt, an optional error line, four progress dots and a
 * numeric keypad. Keypad taps do not edit text locally; each one sends the full new PIN string, or
 * a remove-last request, back to the component. The screen then redraws from the state the
 * component publishes. The back action of the surrounding AuthExit wrapper calls onLogOut.
 */
package presentation.ui.access_code

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.decompose.registration.pincodeenter.component.AccessCodeComponent
import presentation.ui.components.AuthExit

import theme.inverseOnSurfaceLight
import theme.redColor
import theme.surfContainerLight

@Composable
fun AccessCodeScreen(
    modifier: Modifier = Modifier,
    component: AccessCodeComponent
) {
    // The state is read through a delegated State, so every new value from the component triggers
    // recomposition, and the click lambdas below see the pinCode of the latest composition.
    val state by component.state.collectAsState()

    AuthExit(
        modifier = modifier.background(Color.White),
        onBackClick = { component.onLogOut() }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each fillMaxHeight spacer takes a fraction of the height constraint it is given, so
            // the vertical spacing scales with the screen height rather than using fixed dp.
            Spacer(modifier = Modifier.fillMaxHeight(0.25f))

            // The offset moves only where the prompt is drawn, 16dp upward; the space it takes in
            // the Column layout stays the same.
            Text(
                text = "Введите код",
                modifier = Modifier.offset(y = (-16).dp),
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            )

            // The error line is present only while wrongPinCode is true, so showing it pushes the
            // dots and keypad down.
            if (state.wrongPinCode) {
                Text(
                    text = "Неверный пин-код, попробуйте еще раз",
                    color = redColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )

            }
            
            Spacer(modifier = Modifier.fillMaxHeight(0.02f))

            Row(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The dot count is fixed at four and does not depend on pinCode. Example: pinCode
                // "12" fills dots 0 and 1 black and leaves 2 and 3 light. While wrongPinCode is
                // set, all four turn red whatever the length.
                repeat(4) { index ->
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .size(16.dp)
                            .background(
                                color = when {
                                    state.wrongPinCode -> redColor
                                    index < state.pinCode.length -> Color.Black
                                    else -> inverseOnSurfaceLight
                                },
                                shape = CircleShape
                            )
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxHeight(0.15f))

            // The empty string marks a blank cell and "C" marks the backspace key; every other
            // entry is a digit that is appended.
            val numbers = listOf(
                listOf("1", "2", "3"),
                listOf("4", "5", "6"),
                listOf("7", "8", "9"),
                listOf("", "0", "C"),
            )

            // Each inner list becomes one centered row, giving a 3×4 grid.
            numbers.forEach { rowNumbers ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    rowNumbers.forEach { number ->
                        when {
                            // "C" is matched before the non-empty check, so it never reaches the
                            // digit branch. The guard skips the remove call when nothing has been
                            // entered.
                            number == "C" -> IconButton(
                                onClick = {
                                    if (state.pinCode.isNotEmpty()) component.onRemoveLastCharacterPinCode()
                                },
                                modifier = Modifier
                                    .padding(8.dp)
                                    .size(64.dp),
                                content = {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = number,
                                    )
                                }
                            )

                            // The digit is appended to the current pin and the whole string is
                            // passed on; for example, "12" plus "3" sends "123". The screen itself
                            // sets no length limit. The inner Text sets its own color, which takes
                            // precedence over the button's contentColor.
                            number.isNotEmpty() -> Button(
                                onClick = { component.onPinCodeChanged(state.pinCode + number) },
                                modifier = Modifier
                                    .padding(8.dp)
                                    .size(64.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.Transparent,
                                    contentColor = Color.Black,
                                ),
                                content = {
                                    Text(
                                        text = number,
                                        color = surfContainerLight,
                                        fontSize = 24.sp,
                                    )
                                }
                            )

                            else -> Spacer(modifier = Modifier.padding(8.dp).size(64.dp))
                        }
                    }
                }
            }
        }
    }
}
