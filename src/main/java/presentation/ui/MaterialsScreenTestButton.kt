/*
 * Draws the full-width, pill-shaped button that leads to the test screen. A click goes to
 * MaterialsScreenTestClick, which forwards it to the component. The label comes from
 * materialsScreenTestButtonText, which reads the same state. The button's enabled flag is left at
 * its default, so only the label reflects whether the test is available.
 */
package presentation.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.materials.store.MaterialsScreenStore

@Composable
internal fun LazyItemScope.materialsScreenTestButton(
    modifier: Modifier,
    component: MaterialsScreenComponent,
    stateDelegate: State<MaterialsScreenStore.State>,
) {
    // The caller's modifier is extended rather than replaced, then given full size and 16 dp
    // padding on both sides.
    TextButton(
        onClick = MaterialsScreenTestClick(component),
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
        ),
    ) {
        // The button content runs with RowScope as its receiver, which the label helper requires.
        materialsScreenTestButtonText(stateDelegate)
    }
}
