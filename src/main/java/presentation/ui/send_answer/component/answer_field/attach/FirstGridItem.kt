/*
 * Draws the 160dp add-photo tile, which shows a dashed rounded outline in the theme's secondary
 * color around a centered label and add-photo icon. The whole tile is clickable and calls
 * onAddPhotoClick. FieldForAttachType shows it as the first grid cell while editing and as the
 * leading element of its internal row.
 */
package presentation.ui.send_answer.component.answer_field.attach

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.quavidex.task.R
import theme.Roboto

@Composable
fun FirstGridItem(
    modifier: Modifier = Modifier,
    onAddPhotoClick: () -> Unit,
) {
    // The border is 1px wide, with dashes of 20px drawn and 20px skipped starting at phase 0,
    // built anew on each composition.
    val stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(20f, 20f), 0f
        )
    )

    // The color is read here because MaterialTheme is only readable in composable code, and the
    // drawBehind lambda is not composable.
    val strokeColor = MaterialTheme.colorScheme.secondary
    Box(
        modifier = modifier
            .size(160.dp)
            // Dashed rounded border
            .drawBehind {
                // With no size given, the rect spans the whole 160dp box. drawBehind comes before
                // clip in the chain, so the outline is not clipped, while the later clickable's
                // ripple is.
                drawRoundRect(
                    color = strokeColor,
                    style = stroke,
                    cornerRadius = CornerRadius(4.dp.toPx())
                )
            }
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onAddPhotoClick),
        contentAlignment = Alignment.Center,
    ) {
        // The Column centers the label and icon vertically, and the Box centers the Column as a
        // whole.
        Column(
            modifier = modifier.height(168.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.attach),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = Roboto,
                    lineHeight = 20.sp,
                )
            )
            // This adds a 12dp gap between the label and the icon.
            Spacer(modifier = modifier.size(12.dp))
            // The icon uses the same secondary tint as the border and label, so the tile reads in
            // one color.
            Icon(
                painter = painterResource(com.example.ui_core.R.drawable.ic_add_photo),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary
            )
        }

    }
}
