/*
 * Shows a task's description screen section: a heading, the rich-text description, a bordered card
 * listing file attachments, and a grid of image thumbnails. Tapping a file row asks Android to
 * open the file's path with a view intent, while tapping an image only forwards that image's index
 * to the component, which decides what happens next. A null or empty list hides its whole section.
 * The composable keeps no state of its own; the context it reads once is captured by every file
 * row's click handler.
 */
package presentation.ui.task_description.task_description_screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.Spanned

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.core.content.ContextCompat

import coil.compose.rememberAsyncImagePainter

import com.example.ui_core.R

import domain.model.task_details.TaskAttachment

import presentation.decompose.task_description.screen.component.TaskDescriptionComponent

import theme.roboto

import ui_component.TextFromSpannedString

/**
 * The caller's modifier is applied to the outer column and again to the description text and the
 * image grid, so any padding or size it carries takes effect at each of those three places.
 */
@Composable
fun Description(
    modifier: Modifier = Modifier,
    component: TaskDescriptionComponent,
    imageList: List<TaskAttachment>?,
    fileList: List<TaskAttachment>?,
    description: Spanned
) {
    // Read here, in composable scope, because the click lambdas below run outside composition and
    // cannot read composition locals themselves.
    val context = LocalContext.current
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Описание задания",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                fontFamily = roboto,
                lineHeight = 18.sp
            )
        )
        TextFromSpannedString(description, modifier = modifier.padding(top = 16.dp))
        // Both null and an empty list skip the card, so an empty bordered box is never drawn.
        if (fileList != null) {
            if (fileList.isNotEmpty()) {
                Card(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright),
                    border = BorderStroke(
                        width = 1.dp,
                        color = MaterialTheme.colorScheme.outline
                    )
                ) {
                    // Each attachment becomes one full-width row, stacked vertically in list
                    // order.
                    FlowColumn {
                        fileList.forEach {
                            Row(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .fillMaxWidth()
                                    .clickable {
                                        // The file path is parsed as a URI and sent with
                                        // ACTION_VIEW, so the system picks a handling app from the
                                        // URI's scheme and type.
                                        val intent = Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(it.filePath)
                                        )

                                        // With no app able to open the URI,
                                        // ActivityNotFoundException is caught and the tap has no
                                        // visible effect; any other exception thrown by the launch
                                        // is not caught here and propagates.
                                        try {
                                            ContextCompat.startActivity(
                                                context,
                                                intent,
                                                null
                                            )
                                        } catch (e: ActivityNotFoundException) {
                                        }
                                    },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_file),
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.inverseOnSurface
                                )
                                // A weight with fill set to false lets the name take only the
                                // width it needs, yet shrink when it is too long, where
                                // single-line ellipsis trimming then shortens it instead of
                                // wrapping.
                                Text(
                                    text = it.fileName,
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .weight(7f, false),
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = MaterialTheme.colorScheme.inverseOnSurface,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = roboto,
                                        lineHeight = 20.sp
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        if (imageList != null) {
            if (imageList.isNotEmpty()) {
                // At most three thumbnails sit in each row with 6 dp gaps between them, so seven
                // images lay out as rows of 3, 3 and 1.
                FlowRow(
                    modifier = modifier.padding(top = 24.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
                    maxItemsInEachRow = 3,
                ) {
                    // The index is the image's position in imageList, so whatever handles
                    // onImageClick must read it against the same list in the same order.
                    imageList.forEachIndexed { index, it ->
                        Image(
                            painter = rememberAsyncImagePainter(it.filePath),
                            contentDescription = null,
                            modifier = Modifier
                                .size(100.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .clickable {
                                    component.onImageClick(index)
                                },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
    }
}
