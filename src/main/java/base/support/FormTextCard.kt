/*
 * Renders a multi-line text field inside a card, with a status row underneath, in one of two modes
 * chosen by params.isSubject. Subject mode allows 100 characters, shows at least 2 lines and gives
 * the card a 100dp minimum height. The other mode allows 300 characters, 7 lines and 200dp. The
 * caller owns the text: the field displays params.bodyText and passes each edit, already
 * truncated, to params.onTextChange. The status row shows an optional error on the left and a
 * character counter on the right.
 */
package base.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import theme.roboto

/**
 * Each mode uses one value from each pair: subject mode takes the 100, 2 and 100 values, and the
 * other mode takes 300, 7 and 200.
 */
private const val MAX_TEXT_LENGTH_100 = 100
private const val MAX_TEXT_LENGTH_300 = 300
private const val MIN_LINES_2 = 2
private const val MIN_LINES_7 = 7
private const val CARD_HEIGHT_100 = 100
private const val CARD_HEIGHT_200 = 200

@Composable
fun FormTextCard(
    params: FormTextCardParams,
) {
    // These are declared without initializers, so Kotlin requires both branches below to assign
    // each of the four exactly once before use.
    val title: String
    val length: Int
    val minLines: Int
    val cardHeight: Int

    if (params.isSubject) {
        title = stringResource(R.string.appeal_subject)
        length = MAX_TEXT_LENGTH_100
        minLines = MIN_LINES_2
        cardHeight = CARD_HEIGHT_100
    } else {
        title = stringResource(R.string.appeal_text)
        length = MAX_TEXT_LENGTH_300
        minLines = MIN_LINES_7
        cardHeight = CARD_HEIGHT_200
    }

    Column(
        modifier = params.modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // defaultMinSize only sets a floor, so the card still grows taller once the text wraps
        // past minLines.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = cardHeight.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright
            )
        ) {
            // Truncates the input to the allowed length before passing it on
            val lengthFiltered = remember(params, length) {
                { text: String ->
                    params.onTextChange(text.take(length))
                }
            }

            // The field is fully controlled, so it only changes when the caller writes the new
            // value back into params.bodyText. For example, pasting 150 characters in subject mode
            // forwards just the first 100.
            TextField(
                value = params.bodyText,
                modifier = Modifier
                    .fillMaxWidth(),
                singleLine = false,
                onValueChange = lengthFiltered,
                label = {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                ),
                minLines = minLines,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = MaterialTheme.colorScheme.onSurface,
                    unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    cursorColor = MaterialTheme.colorScheme.onSurface,
                    selectionColors = TextSelectionColors(
                        handleColor = MaterialTheme.colorScheme.onSurface,
                        backgroundColor = MaterialTheme.colorScheme.inverseOnSurface
                    ),
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    focusedLabelColor = MaterialTheme.colorScheme.onSurface,
                    unfocusedLabelColor = MaterialTheme.colorScheme.onSurface,
                ),
            )

        }
        // A 4dp gap separates the card from the status row.
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The error is driven only by the caller's flag; this composable never checks the text
            // length against any minimum itself.
            if (params.showError) {
                Text(
                    text = stringResource(R.string.not_enough_characters),
                    modifier = Modifier.padding(start = 12.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.error,
                        fontFamily = roboto,
                        fontWeight = FontWeight(400),
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                    )
                )
            }

            // The weighted spacer takes up all leftover width, which keeps the counter at the
            // right edge whether or not the error text is present.
            Spacer(Modifier.weight(1f))

            // Shows the current length against the mode's limit, for example "42/300". It counts
            // the same UTF-16 chars that take() trims, so the counter cannot go above the limit
            // when the caller stores the truncated value.
            Text(
                text = "${params.bodyText.length}/$length",
                modifier = Modifier.padding(end = 12.dp),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontFamily = roboto,
                    fontWeight = FontWeight(400),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                )
            )
        }
    }
}
