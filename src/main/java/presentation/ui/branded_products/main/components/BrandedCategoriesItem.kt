/*
 * Draws a branded category as a card with an image loaded from a URL on top and the category name
 * below it. The integer type sets both the card background, through brandedProductContainerColor,
 * and the text colour, so the two always follow the same value.
 */
package presentation.ui.branded_products.main.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import presentation.ui.common.BonusItemCard
import presentation.ui.common.BonusText
import presentation.util.brandedProductContainerColor

@Composable
fun BrandedCategoriesItem(
    url: String,
    name: String,
    type: Int,
    modifier: Modifier = Modifier
) {
    // Only type 1 gets the primary colour. Any other value, including 0 or a negative number,
    // falls back to secondary.
    val textColor = if (type == 1) MaterialTheme.colorScheme.primary
    else MaterialTheme.colorScheme.secondary
    // No click handler is passed here, so this card takes none from the caller.
    BonusItemCard(
        modifier = modifier,
        containerColor = brandedProductContainerColor(type)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The image spans the full width at a fixed 145dp height. Fit scales the whole picture
            // to fit without cropping, so the card colour can show beside it. A null description
            // means screen readers skip the image.
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(145.dp),
                contentScale = ContentScale.Fit
            )
            // Only horizontal padding is applied, so the name sits directly under the image and
            // lines up with the column's start edge.
            BonusText(
                modifier = Modifier.padding(horizontal = 12.dp),
                text = name,
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp
            )
        }
    }
}
