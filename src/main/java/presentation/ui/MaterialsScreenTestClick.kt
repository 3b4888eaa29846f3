/*
 * A click handler object that opens the test screen through the component's onTestScreen.
 */
package presentation.ui

import presentation.decompose.materials.component.MaterialsScreenComponent

internal class MaterialsScreenTestClick(
    private val component: MaterialsScreenComponent,
) : () -> Unit {

    override fun invoke() {
        component.onTestScreen()
    }
}
