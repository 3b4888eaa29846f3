/*
 * Adapts MaterialsScreenComponent.onAnswerScreen into a no-argument function usable as a click
 * handler.
 */
package presentation.ui

import presentation.decompose.materials.component.MaterialsScreenComponent

internal class AnswerScreenClick(
    private val component: MaterialsScreenComponent
) : () -> Unit {
    override fun invoke() {
        component.onAnswerScreen()
    }
}
