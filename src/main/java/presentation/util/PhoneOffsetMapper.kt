/*
 * Translates cursor offsets between typed digits and the masked phone text by counting mask
 * characters that are not the digit placeholder.
 */
package presentation.util

import androidx.compose.ui.text.input.OffsetMapping

/**
 * Преобразователь смещений для телефонного номера
 */
internal class PhoneOffsetMapper(
    val mask: String,
    val numberChar: Char,
) : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        var noneDigitCount = 0
        var i = 0
        // Example: mask "(##)" with offset 1 returns 2.
        while (i < offset + noneDigitCount) {
            if (mask[i++] != numberChar) noneDigitCount++
        }
        return offset + noneDigitCount
    }

    override fun transformedToOriginal(offset: Int): Int = offset - mask.take(offset).count { it != numberChar }
}
