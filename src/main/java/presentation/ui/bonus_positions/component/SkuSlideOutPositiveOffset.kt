/*
 * Returns the width unchanged, so content leaves to the right: 400 gives 400.
 */
package presentation.ui.bonus_positions.component

internal fun SkuSlideOutPositiveOffset(it: Int) = it
