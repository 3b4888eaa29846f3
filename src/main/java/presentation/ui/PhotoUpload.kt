/*
 * Shows a three-column grid of attached photo thumbnails, each with a clear button, and a tappable
 * prompt row while fewer than three photos are attached. The caller owns the Uri list and changes
 * it through the two callbacks, so the grid only reflects the list it is handed on each
 * recomposition.
 */
package presentation.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PhotoField(modifier: Modifier = Modifier, imageList: ImmutableList<Uri>, onAddPhotoClick: () -> Unit, onRemovePhotoClick: (Int) -> Unit) {
    // The height is 150.dp with no images and 300.dp otherwise, which fits two rows of the 150.dp
    // tiles, for example the prompt row plus one row of images.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = 3),
        modifier = modifier
            .height(if (imageList.isEmpty()) 150.dp else 300.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {

        // The prompt row appears only for 0, 1 or 2 images; at 3 or more it is gone, so adding
        // photos is possible only while the count is below three.
        if (imageList.size < 3) {
            // Spanning all three columns gives the prompt a whole row, above the thumbnails.
            item(span = { GridItemSpan(3) }) {
                Column(
                    modifier = Modifier.clickable { onAddPhotoClick() },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    EmptyNotification(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = "Прикрепите 3 фотографии: разворот паспорта с фото, разворот паспорта с действующей пропиской, ИНН",
                    )
                }
            }
        }

        // Each item's key is its position in the list, found with indexOf.
        items(
            items = imageList,
            key = { item -> imageList.indexOf(item) },
        ) { image ->
            val painter = rememberAsyncImagePainter(model = image)
            Box(
                modifier = Modifier
                    .size(150.dp)
                    .clip(RoundedCornerShape(4.dp)),
            ) {
                // Crop scales the image to fill the square tile, cutting off the overflow.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp))
                        .clickable { },
                    contentScale = ContentScale.Crop,
                )
                IconButton(
                    onClick = { onRemovePhotoClick(imageList.indexOf(image)) },
                    modifier = Modifier.align(alignment = Alignment.TopEnd),
                ) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
