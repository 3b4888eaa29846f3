/*
 * Maps status entries to theme colors for display, looking each entry up by its description text.
 * colorForState turns a description into an entry and then into a color, falling back to black at
 * either step.
 */
package domain.models

import androidx.compose.ui.graphics.Color
import theme.lightErrorAttentionColor
import theme.lightPositivelyColor
import theme.lightProcessingColor

enum class ColorStatus(val state: String, val description: String) {
    REJECTED("REJECTED", "Отклонено"),
    COMPLETED("COMPLETED", "Исполнено"),
    UNDER_DEVELOPMENT("UNDER_DEVELOPMENT", "На доработке"),
    IN_PROCESSING("IN_PROCESSING", "В обработке"),
    ACCEPTED("ACCEPTED", "Принято"),
    AWAITING_VERIFICATION("AWAITING_VERIFICATION", "Ждет проверки"),
    POSTED("Posted", "Размещён"),
    CANCELLED("Cancelled", "Отменён"),
    ISSUED("ISSUED", "Выдан"),
    RECEIVED("RECEIVED", "Получен");

    companion object {
        /**
         * Covers every entry, so the black fallback for a missing color only matters if an entry
         * is added without one.
         */
        private val stateToColor = mapOf(
            REJECTED to lightErrorAttentionColor,
            COMPLETED to lightPositivelyColor,
            UNDER_DEVELOPMENT to lightProcessingColor,
            IN_PROCESSING to lightProcessingColor,
            ACCEPTED to lightPositivelyColor,
            AWAITING_VERIFICATION to lightProcessingColor,
            POSTED to lightProcessingColor,
            CANCELLED to lightErrorAttentionColor,
            ISSUED to lightPositivelyColor,
            RECEIVED to lightPositivelyColor
        )

        // Looks the status up by its displayed description
        private fun from(state: String): ColorStatus? {
            return entries.find { it.description == state }
        }

        fun colorForState(state: String): Color {
            // Matches on description, not state, so colorForState("Принято") gives
            // lightPositivelyColor while colorForState("ACCEPTED") finds nothing and gives black.
            val colorStatus = from(state) ?: return Color.Black
            return stateToColor[colorStatus] ?: Color.Black
        }
    }
}
