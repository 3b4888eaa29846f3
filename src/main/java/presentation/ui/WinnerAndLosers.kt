/*
 * Plain data holder for one ranked entry: optional medal, icons, name and rank, plus a winner flag
 * and count.
 */
package presentation.ui

import androidx.compose.ui.graphics.painter.Painter

data class WinnerAndLosers(
    val medal: Painter? = null,
    val isWinner: Boolean = false,
    val icon: Char? = null,
    val name: String? = null,
    val count: Int = 0,
    val iconMoney: Painter? = null,
    val iconArrowDown: Painter? = null,
    val rank: Int? = null
)
