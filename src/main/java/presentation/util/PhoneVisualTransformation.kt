/*
 * Formats raw phone digits for display by weaving them into a mask. Input beyond the slot count is
 * dropped, and cursor offsets go through PhoneOffsetMapper.
 */
package presentation.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Визуальное преобразование для форматирования телефонного номера
 * на основе заданной маски
 */
class PhoneVisualTransformation(
    private val mask: String,
    private val maskNumber: Char,
) : VisualTransformation {
    /**
     * Number of digit slots in the mask; it caps how much input is shown.
     */
    private val maxLength = mask.count { it == maskNumber }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = if (text.length > maxLength) text.take(maxLength) else text

        val annotatedString =
            buildAnnotatedString {
                var maskIndex = 0
                var textIndex = 0
                // Literals are emitted only just before a digit, so text after the last filled
                // slot never shows: mask "(###)" with "12" gives "(12".
                while (textIndex < trimmed.length && maskIndex < mask.length) {
                    if (mask[maskIndex] != maskNumber) {
                        // A placeholder always lies ahead here, since the trimmed text never
                        // exceeds the slot count.
                        val nextDigitIndex = mask.indexOf(maskNumber, maskIndex)
                        append(mask.substring(maskIndex, nextDigitIndex))
                        maskIndex = nextDigitIndex
                    }
                    append(trimmed[textIndex++])
                    maskIndex++
                }
            }

        val offsetMapper = PhoneOffsetMapper(mask, maskNumber)
        return TransformedText(
            annotatedString,
            object : OffsetMapping {
                // Clamped to the kept length, so offsets into dropped input map to the end of the
                // shown text.
                override fun originalToTransformed(offset: Int): Int =
                    offsetMapper.originalToTransformed(offset.coerceAtMost(trimmed.length))

                override fun transformedToOriginal(offset: Int): Int =
                    offsetMapper.transformedToOriginal(offset)
            },
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneVisualTransformation) return false
        if (mask != other.mask) return false
        if (maskNumber != other.maskNumber) return false
        return true
    }

    /**
     * Hashes only the mask; instances that are equal by mask and placeholder still share a hash.
     */
    override fun hashCode(): Int {
        return mask.hashCode()
    }
}
