package presentation.ui.branded_products.main.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import presentation.model.branded_products.BrandedProductUiModel
import presentation.ui.common.BonusText

/**
 * Back side of the flipped product card: the product name and its second description. It has the
 * front's 460dp height and colours, and is turned by 180 degrees so that it reads the right way
 * round once the card has turned.
 */
@Composable
fun ProductInfoBackContainer(
    product: BrandedProductUiModel,
    type: Int,
) {
    // Same colours by type as the front side
    val textColor = when (type) {
        1 -> MaterialTheme.colorScheme.onSecondary
        2 -> MaterialTheme.colorScheme.onSurface
        else -> MaterialTheme.colorScheme.onPrimary
    }
    val textSecondaryColor = when (type) {
        1 -> MaterialTheme.colorScheme.tertiary
        else -> MaterialTheme.colorScheme.inverseOnSurface
    }
    Column(
        modifier = Modifier
            .height(460.dp)
            .fillMaxWidth()
            .graphicsLayer(rotationY = 180f)
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        BonusText(
            text = product.name,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(8.dp))
        BonusText(
            text = product.description2,
            color = textSecondaryColor,
            fontSize = 16.sp
        )
    }
}
