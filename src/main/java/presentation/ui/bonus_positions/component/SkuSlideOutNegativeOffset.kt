/*
 * Negates the width it gets, so content leaves to the left: 400 gives -400.
 */
package presentation.ui.bonus_positions.component

internal fun SkuSlideOutNegativeOffset(it: Int) = -it
