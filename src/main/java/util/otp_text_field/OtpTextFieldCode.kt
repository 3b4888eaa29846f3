/*
 * Draws a digits-only code entry as a row of boxed cells on top of one BasicTextField. The
 * decoration box never draws the inner text field, so only the cells are visible. The caller owns
 * the code string, sanitizeOtp cleans every edit, and an edit is reported only when the cleaned
 * code actually changes. The caret is pinned to the end, so input works as append and backspace
 * only, and the cell at index code.length is drawn as the focused one.
 */
package util.otp_text_field

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

/**
 * Keeps the digits of [input], at most [length] of them: what the code field accepts from a
 * keystroke or a paste.
 */
fun sanitizeOtp(input: String, length: Int): String = input.filter(Char::isDigit).take(length)

/**
 * A one-time-code field drawn as [length] cells of [width] × [height], [horizontalSpacing] apart
 * (both shrink to fit a narrow screen). It takes digits only, never more than [length];
 * [onValueChange] gets the new code and whether all cells are filled. [isError] outlines the
 * cells in the error colour.
 */
@Composable
fun OtpTextFieldCode(
    value: String,
    onValueChange: (value: String, isAllFilled: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    length: Int = 4,
    isError: Boolean = false,
    width: Dp = 56.dp,
    height: Dp = 56.dp,
    horizontalSpacing: Dp = 12.dp,
) {
    // The incoming value is cleaned as well, so a caller that passes letters or too many digits
    // still gets at most length digits on screen. With length 4, "12a345" shows as "1234".
    val code = sanitizeOtp(value, length)
    // The selection is rebuilt at the end on every recomposition, so a tap cannot move the caret
    // into the code. The change check compares against the cleaned code, so a filtered-out
    // keystroke (a letter, or a fifth digit) never calls onValueChange.
    BasicTextField(
        value = TextFieldValue(code, selection = TextRange(code.length)),
        onValueChange = { newValue ->
            val newCode = sanitizeOtp(newValue.text, length)
            if (newCode != code) onValueChange(newCode, newCode.length == length)
        },
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = {
            BoxWithConstraints(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // gaps is 0 when length is 1 or less, which keeps the divisions below from
                // dividing by zero.
                val gaps = (length - 1).coerceAtLeast(0)
                // Spacing shrinks only when full-width cells do not fit, and never below 4dp. With
                // maxWidth 240dp, width 56dp and length 4, (240 − 224) / 3 ≈ 5.3dp, so the gap is
                // 5.3dp instead of 12dp.
                val spacing = if (gaps == 0) 0.dp else minOf(horizontalSpacing, ((maxWidth - width * length) / gaps).coerceAtLeast(4.dp))
                // The cells share whatever width is left, capped at width: (240 − 3 × 5.3) / 4 ≈
                // 56dp in the example above. If even 4dp gaps do not fit, the cells become
                // narrower than width instead.
                val cellWidth = minOf(width, (maxWidth - spacing * gaps) / length.coerceAtLeast(1))
                Row(horizontalArrangement = Arrangement.spacedBy(spacing)) {
                    repeat(length) { index ->
                        OtpCell(
                            char = code.getOrNull(index),
                            isFocused = index == code.length,
                            isError = isError,
                            modifier = Modifier.size(cellWidth, height),
                        )
                    }
                }
            }
        },
    )
}

@Composable
private fun OtpCell(char: Char?, isFocused: Boolean, isError: Boolean, modifier: Modifier) {
    // Error takes priority over focus, so with isError every cell, including the next one to fill,
    // is outlined in the error colour.
    val borderColor = when {
        isError -> MaterialTheme.colorScheme.error
        isFocused -> MaterialTheme.colorScheme.onSurface
        else -> MaterialTheme.colorScheme.outline
    }
    Box(
        modifier = modifier.border(1.dp, borderColor, RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = char?.toString().orEmpty(),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontFamily = roboto,
                fontWeight = FontWeight.Medium,
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
