/*
 * Shows the loaded material's name as a 20sp semibold heading inset 16dp from the start. It
 * renders nothing until materials, result and name are all non-null.
 */
package presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.materials.store.MaterialsScreenStore
import theme.roboto

@Composable
fun LazyItemScope.MaterialTitle(state: State<MaterialsScreenStore.State>) {
    val title = state.value.materials?.result?.name
    // title is a local val, so the smart cast lets it pass as a non-null String inside let.
    title?.let {
        // Rebuilt on each recomposition because its colour is read from MaterialTheme.
        val textStyle = TextStyle(
            color = MaterialTheme.colorScheme.secondary,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = roboto,
            lineHeight = 24.sp
        )

        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp),
            style = textStyle,
        )
    }
}
