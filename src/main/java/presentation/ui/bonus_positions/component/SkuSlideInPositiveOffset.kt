/*
 * Returns the width unchanged, so content enters from the right: 400 gives 400.
 */
package presentation.ui.bonus_positions.component

internal fun SkuSlideInPositiveOffset(it: Int) = it
