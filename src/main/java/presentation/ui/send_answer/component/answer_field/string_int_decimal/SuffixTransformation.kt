/*
 * Displays a fixed suffix after the entered text while the field's value stays unchanged; filter
 * appends the suffix and supplies the offset mapping between both texts.
 */
package presentation.ui.send_answer.component.answer_field.string_int_decimal

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class SuffixTransformation(val suffix: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val newText = text + AnnotatedString(suffix)

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // Курсор остаётся там же, где пользователь поставил,
                // суффикс не двигает его на вставке/удалении.
                return offset
            }

            // Clamps positions inside the suffix to the end of the input: with input "12", suffix
            // " kg" and offset 4, the result is 2; empty input maps every offset to 0.
            override fun transformedToOriginal(offset: Int): Int {
                if (text.isEmpty()) {
                    return 0
                }
                if (offset >= text.length) {
                    return text.length
                }
                return offset
            }
        }
        // Empty input shows no suffix at all.
        return if (text.isEmpty()) {
            TransformedText(AnnotatedString(""), offsetMapping)
        } else {
            TransformedText(newText, offsetMapping)
        }
    }
}
