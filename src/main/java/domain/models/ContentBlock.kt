/*
 * Models displayable blocks of text, image or video, each carrying only its string; the image
 * block picks its painter during composition.
 */
package domain.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.example.ui_core.R

sealed class ContentBlock {
    data class Text(val text: String): ContentBlock()
    data class Image(val imageUrl: String): ContentBlock() {
        val image: Painter
            @Composable
            get() {
                // An empty URL uses the bundled placeholder drawable instead of the async network
                // loader.
                return if (imageUrl.isNotEmpty()){ //проверка на пустоту
                    rememberAsyncImagePainter(imageUrl)
                } else {
                    painterResource(R.drawable.ic_plaseholder)
                }
            }
    }
    data class Video(val videoUrl: String): ContentBlock()
}
