/*
 * Chooses the test button label from the store state, where the disabled flag alone decides
 * between two texts.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import presentation.decompose.materials.store.MaterialsScreenStore

@Composable
internal fun RowScope.materialsScreenTestButtonText(
    stateDelegate: State<MaterialsScreenStore.State>,
) {
    val state = materialsScreenState(stateDelegate)

    // This reads the top-level testDisabled, not the result's own flag.
    Text(
        text = if (state.testDisabled) "Тест не доступен" else "Перейти к тесту",
    )
}
