/*
 * Draws a 250dp header for the materials screen from the store state's image URI, with a back
 * button overlaid in the top-start corner. Nothing renders when materials, result or image is
 * null. An empty URI still renders the box, filled with the theme's inverseOnSurface colour
 * instead of transparent. The button calls the component's onBackClick, so navigation is left to
 * the component.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.materials.store.MaterialsScreenStore

@Composable
fun LazyItemScope.MaterialImage(
    state: State<MaterialsScreenStore.State>,
    component: MaterialsScreenComponent
) {
    // Reading state.value here makes this item recompose when the store state changes, and the
    // chained safe calls skip the whole header if any link is null.
    state.value.materials?.result?.image?.let { uri ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .background(
                    color = if (uri.isEmpty()) MaterialTheme.colorScheme.inverseOnSurface else Color.Transparent,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                ), contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize fills the Box without changing its measured size, and the same
            // bottom-rounded clip keeps the cropped image inside the background shape.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize()
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = 12.dp,
                            bottomEnd = 12.dp
                        )
                    ),
                contentScale = ContentScale.Crop,
            )
            // Declared after the image so it draws on top of it; padding comes before size, so the
            // 48dp button sits 16dp in from the top-start corner.
            IconButton(
                modifier = Modifier
                    .padding(16.dp)
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.Black.copy(alpha = 0.1f)),
                onClick = {
                    component.onBackClick()
                }
            ) {

            }
        }
    }
}
