/*
 * Renders an answer field for the attach type in two overloads. The internal one puts the
 * add-photo tile beside an AnswerList in one Row and passes the delete and checkbox callbacks
 * through unchanged. The public one lays out a lazy grid of attached image URIs. Its add tile and
 * per-image close buttons appear only while component.state's editingEnabled is true. While that
 * flag is off, tapping an image calls component.onImageClick. Every callback receives the image's
 * position in imageList.
 */
package presentation.ui.send_answer.component.answer_field.attach

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.collections.immutable.ImmutableList
import presentation.decompose.send_answer.component.SendAnswerComponent

/**
 * Internal overload; deleteIcon defaults to a white-tinted round close drawable and is forwarded
 * to AnswerList as given.
 */
@Composable
internal fun FieldForAttachType(
    modifier: Modifier = Modifier,
    onAddPhotoClick: () -> Unit,
    answers: List<String>,
    onDeleteAnswer: (Int) -> Unit,
    onCheckBoxClick: (Int) -> Unit,
    deleteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.example.ui_core.R.drawable.ic_close_round_background),
            contentDescription = null,
            tint = Color.White
        )
    },
) {
    Row(
        modifier = modifier,
    ) {
        FirstGridItem(onAddPhotoClick = onAddPhotoClick)
        AnswerList(
            items = answers,
            onDeleteAnswer = onDeleteAnswer,
            onCheckBoxClick = onCheckBoxClick,
            deleteIcon = deleteIcon
        )
    }
}

@Composable
fun FieldForAttachType(
    modifier: Modifier = Modifier,
    imageList: ImmutableList<Uri>,
    onAddPhotoClick: () -> Unit,
    onRemovePhotoClick: (Int) -> Unit,
    component: SendAnswerComponent,
) {

    // Read again on every composition
    val editingEnabled = component.state.value.editingEnabled

    // With no images the grid has one column holding only the add tile; with images it has two,
    // e.g. three images while editing gives four cells in two rows of two.
    val gridCellsSize = if (imageList.isNotEmpty()) 2 else 1

    Spacer(modifier = modifier.height(8.dp))

    // The 2000dp cap gives the lazy grid a finite maximum height, so it can be measured even when
    // the incoming height constraint is unbounded.
    LazyVerticalGrid(
        modifier = modifier.heightIn(0.dp, 2000.dp),
        columns = GridCells.Fixed(gridCellsSize),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {

        // The add tile is a separate item outside imageList, so the indexes from itemsIndexed
        // below still start at 0 for the first image whether or not the tile is shown.
        if (editingEnabled) {
            item {
                FirstGridItem(
                    onAddPhotoClick = { onAddPhotoClick() }
                )
            }
        }

        // Items are keyed by their position in imageList, so after a removal every later image
        // takes over the key of the one before it.
        itemsIndexed(
            imageList,
            key = { index, _ ->
                index
            }
        ) { index, uri ->
            val painter = rememberAsyncImagePainter(uri)
            // The Box stacks the optional close button on top of the image.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = modifier
                        .size(160.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .clickable {
                            // This reads the current state at tap time, so a tap
                            // opens the image only while editing is off.
                            if (!component.state.value.editingEnabled) {
                                // The index passed here is the image's position in imageList, not
                                // its grid cell.
                                component.onImageClick(
                                    index
                                )
                            }
                        },
                    contentScale = ContentScale.Crop
                )
                // The close button overlays the image's top-right corner and follows the flag
                // read in the current composition.
                if (editingEnabled) {
                    // Removing passes the same imageList index, leaving the caller to drop that
                    // entry and recompose.
                    IconButton(
                        modifier = modifier.align(Alignment.TopEnd),
                        onClick = { onRemovePhotoClick(index) }
                    ) {
                        Icon(
                            Icons.Outlined.Close,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
