/*
 * Renders the PIN creation screen from PinCodeComponent's state: the heading, the error line, the
 * dots and the keypad all read that one state. Input flows one way: each key press builds the new
 * full entry and calls the component, whose new state redraws the dots; the screen holds no input
 * state of its own. Whether the first code or the repeat is being edited is chosen from
 * isRepeatPinCodeEntry on every recomposition.
 */
package presentation.ui.pincode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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

import presentation.decompose.registration.pincode.component.PinCodeComponent
import presentation.manager.PIN_CODE_CORRECT_LENGTH

import theme.inverseOnSurfaceLight
import theme.redColor
import theme.surfContainerLight

/**
 * Creating the PIN: the code is typed once, then repeated. The keypad sends the whole new entry,
 * the first one or, once it is complete, the repeat.
 */
@Composable
fun PinCodeScreen(
    modifier: Modifier = Modifier,
    component: PinCodeComponent
) {
    // collectAsState makes the screen recompose on each state the component emits.
    val state by component.state.collectAsState()
    // entry is the string being typed: pinCode before the repeat step, repeatPinCode during it;
    // the dots and the digit keys both use it, so they always show the same code.
    val entry = if (state.isRepeatPinCodeEntry) state.repeatPinCode else state.pinCode

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
    ) {
        // The back press goes straight to the component; pinCodeLambda1 supplies the button's
        // content.
        IconButton(
            onClick = { component.onBackClick() },
            modifier = Modifier.padding(8.dp),
            content = pinCodeLambda1
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxHeight fractions are of the column's height, so the gaps scale with the
            // screen: in an 800dp tall column this spacer is 200dp.
            Spacer(modifier = Modifier.fillMaxHeight(0.25f))

            Text(
                text = if (state.isRepeatPinCodeEntry) "Повторите код" else "Придумайте код",
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            )

            // The mismatch message shows whenever wrongPinCode is set; the screen never clears it,
            // so it stays until the component's state changes.
            if (state.wrongPinCode) {
                Text(
                    text = "Коды не совпадают",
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
            ) {
                // The number of dots comes from PIN_CODE_CORRECT_LENGTH, not from how long entry
                // is.
                repeat(PIN_CODE_CORRECT_LENGTH) { index ->
                    Box(
                        modifier = Modifier
                            .padding(8.dp)
                            .size(16.dp)
                            .background(
                                color = when {
                                    // The order of the cases matters: an error paints every dot
                                    // red, unfilled ones too; otherwise the first entry.length
                                    // dots are black. If the length were 4 and entry were "12",
                                    // dots 0 and 1 would be black and dots 2 and 3
                                    // inverseOnSurfaceLight.
                                    state.wrongPinCode -> redColor
                                    index < entry.length -> Color.Black
                                    else -> inverseOnSurfaceLight
                                },
                                shape = CircleShape
                            )
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxHeight(0.15f))

            // The bottom-left key is an empty string so the grid stays three by four; it falls to
            // the else branch and becomes a blank spacer the size of a key.
            val numbers = listOf(
                listOf("1", "2", "3"),
                listOf("4", "5", "6"),
                listOf("7", "8", "9"),
                listOf("", "0", "C"),
            )

            numbers.forEach { rowNumbers ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    rowNumbers.forEach { number ->
                        when {
                            // C does not edit entry here; it asks the component to remove the last
                            // character, so the component decides which code shrinks.
                            number == "C" -> IconButton(
                                onClick = { component.onRemoveLastCharacterPinCode() },
                                modifier = Modifier
                                    .padding(8.dp)
                                    .size(64.dp),
                                content = pinCodeLambda2
                            )

                            // Each digit sends the whole new string, entry plus that digit, not
                            // the single character: with entry "12", pressing 3 sends "123". The
                            // screen itself does not stop at PIN_CODE_CORRECT_LENGTH.
                            number.isNotEmpty() -> Button(
                                onClick = { component.onPinCodeChanged(entry + number) },
                                modifier = Modifier
                                    .padding(8.dp)
                                    .size(64.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.Transparent,
                                    contentColor = Color.Black,
                                ),
                            ) {
                                // The explicit color here overrides the button's Black
                                // contentColor for the digit.
                                Text(
                                    text = number,
                                    color = surfContainerLight,
                                    fontSize = 24.sp,
                                )
                            }

                            else -> Spacer(modifier = Modifier.padding(8.dp).size(64.dp))
                        }
                    }
                }
            }
        }
    }
}
