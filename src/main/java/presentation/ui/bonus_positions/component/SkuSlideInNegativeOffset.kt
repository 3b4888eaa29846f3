/*
 * Negates the width it gets, so content enters from the left: 400 gives -400.
 */
package presentation.ui.bonus_positions.component

internal fun SkuSlideInNegativeOffset(it: Int) = -it
