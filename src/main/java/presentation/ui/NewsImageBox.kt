/*
 * Shows a news article's header image with the back button layered over it; the Box lets the two
 * overlap. Coil loads the image asynchronously from the url and crops it to fill the fixed-height
 * box.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Header image of a news article with the back button drawn over its top-start corner.
 */
@Composable
fun NewsImageBox(
    url: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 250dp height and the bottom-only rounded corners also apply to the image, since clip
    // cuts everything drawn inside the box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(250.dp)
            .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize sizes the image to the box without affecting the box's own size; Crop
        // fills it completely and cuts off what overflows.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
        // The button's fill is 40% opaque white, so the image stays visible under it; clip before
        // background rounds that fill to 8dp.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .padding(16.dp)
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White.copy(alpha = 0.4f)),
            content = ComposableSingletonsNewsImageBox.lambda_1
        )
    }
}
