/*
 * Draws one clickable news tile; the only thing it reads beyond the image and title is readByUser
 * on the News model, which picks the frame color, and the click is passed on to the caller.
 */
package presentation.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import domain.models.News

/**
 * One tile of the news strip: the news image, framed in the secondary color until the user has
 * read the news.
 */
@Composable
fun NewsItem(
    modifier: Modifier = Modifier,
    news: News,
    onClick: () -> Unit
) {
    // Clipping before clickable keeps the tap ripple inside the 12dp rounded tile; read news keeps
    // the border but with a transparent color.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .border(
                width = 2.dp,
                color = if (news.readByUser) Color.Transparent else MaterialTheme.colorScheme.secondary,
                shape = RoundedCornerShape(12.dp)
            )
            .clickable { onClick() }
    ) {
        // The 4dp padding leaves a ring between the border and the image, and the image's own 8dp
        // clip keeps its corners rounded inside the 12dp frame.
        AsyncImage(
            model = news.image,
            contentDescription = news.title,
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
    }
}
