/*
 * Draws a branded product as a clickable card that is filled entirely by an image loaded from the
 * URL. The card colour comes from type through brandedProductContainerColor, and taps are
 * forwarded to onClick.
 */
package presentation.ui.branded_products.main.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import presentation.ui.common.BonusItemCard
import presentation.util.brandedProductContainerColor

@Composable
fun BrandedProductItem(
    url: String,
    type: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BonusItemCard(
        modifier = modifier,
        containerColor = brandedProductContainerColor(type),
        onClick = onClick
    ) {
        // Fit keeps the whole image visible inside the card without cropping.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}
