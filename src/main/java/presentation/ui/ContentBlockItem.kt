/*
 * Renders one content block from a list as a lazy-list item and picks the composable by the
 * block's subtype. The instance holds the list. The lazy list's item factory calls invoke with an
 * index. Text blocks become styled text, image blocks become a cropped image of fixed height, and
 * video blocks produce no UI.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.models.ContentBlock
import theme.roboto

class ContentBlockItem(private val items: List<ContentBlock>){
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int){
        // The index must be within the bounds of items, or the lookup throws. The lazy list's item
        // count therefore has to come from this same list.
        val item = items[index]

        // Any subtype not matched above falls to the else branch and emits nothing, so that list
        // slot takes up no space.
        when(item){
            is ContentBlock.Text -> {
                Text(
                    text = item.text,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        lineHeight = 20.sp
                    )
                )
            }
            is ContentBlock.Video -> {}
            is ContentBlock.Image -> {
                // Because clip comes before padding, the 8dp rounded corners sit at the outer
                // full-width, 250dp box, and the cropped image is drawn 16dp in from each side.
                Image(
                    painter = item.image,
                    modifier = Modifier.fillMaxWidth().height(250.dp).clip(RoundedCornerShape(8.dp)).padding(start = 16.dp, end = 16.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            else -> {}
        }
    }
}
