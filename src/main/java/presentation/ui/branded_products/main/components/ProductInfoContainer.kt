/*
 * Draws a flippable product card: the front shows an image carousel, a price with a coin icon, a
 * description, optional size chips and an order button, and the back shows
 * ProductInfoBackContainer. ProductRootContainer owns the flip flag and the animated angle, and
 * picks which face to draw from that angle. ProductInfoContainer builds the front from
 * ProductInfoPriceBlock and SizesList. The integer type chooses colours on every part. Size
 * selection is read from each model's selected flag and is never changed here; taps are only
 * reported upward through onClickSize.
 */
package presentation.ui.branded_products.main.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui_core.R

import kotlinx.collections.immutable.ImmutableList

import presentation.model.branded_products.BrandedProductUiModel
import presentation.model.branded_products.BrandedSizeProductUiModel
import presentation.ui.common.BonusButton
import presentation.ui.common.BonusItemCard
import presentation.ui.common.BonusText
import presentation.util.brandedProductContainerColor

import theme.surfContainerLowestLight

import util.format_functions.formatNumberWithSpaces

/**
 * Wraps one product in a card that turns 180 degrees around its vertical axis when tapped, passing
 * the order, image and size callbacks through to the front face unchanged.
 */
@Composable
fun ProductRootContainer(
    onClick: () -> Unit,
    onClickImage:(List<String>)->Unit,
    product: BrandedProductUiModel,
    onClickSize: (BrandedSizeProductUiModel) -> Unit,
    type: Int,
    balance:Int,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the chosen face across recreation, so a flipped card stays flipped
    // after a configuration change.
    var rotated by rememberSaveable { mutableStateOf(false) }
    // Moves between 0 and 180 degrees over 1000 ms, and every intermediate value recomposes the
    // card, which is what lets the face swap happen mid-turn.
    val rotation by animateFloatAsState(
        targetValue = if (rotated) 180f else 0f,
        animationSpec = tween(durationMillis = 1000),
        label = "",
        finishedListener = null
    )
    // Tapping the card toggles the flip only when description2 has text, so products without back
    // text never turn. The onClick parameter is not used here; it goes to the order button.
    BonusItemCard(
        modifier = modifier.graphicsLayer {
            rotationY = rotation
            // Scaling camera distance by screen density keeps the perspective of the turn similar
            // on screens of different densities.
            cameraDistance = 8 * density
        },
        onClick = { if (product.description2.isNotEmpty()) rotated = !rotated },
        containerColor = brandedProductContainerColor(type),
    ) {
        // Front side is shown until the card has turned halfway
        if (rotation <= 90f) {
            ProductInfoContainer(
                onClick = onClick,
                onClickImage = onClickImage,
                onClickSize = onClickSize,
                product = product,
                type = type,
                balance = balance
            )
        } else {
            // Takes over once the angle passes 90 degrees, and on the way back the front returns
            // as soon as the angle drops to 90 or below.
            ProductInfoBackContainer(product, type)
        }

    }
}

/**
 * Front face, made of a content column with a bottom-aligned button box drawn over the same
 * fixed-height area.
 */
@Composable
fun ProductInfoContainer(
    onClick: () -> Unit,
    onClickImage:(List<String>)->Unit,
    onClickSize: (BrandedSizeProductUiModel) -> Unit,
    product: BrandedProductUiModel,
    balance:Int,
    type: Int,
) {
    // Type 1, type 2 and every other value each get their own palette. For example, type 2 gives
    // onSurface text, inverseOnSurface secondary text, onPrimary selected container, primary
    // selected content and onSecondary background.
    val textColor = when (type) {
        1 -> MaterialTheme.colorScheme.onSecondary
        2 -> MaterialTheme.colorScheme.onSurface
        else -> MaterialTheme.colorScheme.onPrimary
    }
    val textSecondaryColor = when (type) {
        1 -> MaterialTheme.colorScheme.tertiary
        else -> MaterialTheme.colorScheme.inverseOnSurface
    }
    val selectedContainerColor = when (type) {
        1 -> MaterialTheme.colorScheme.onSecondary
        else -> MaterialTheme.colorScheme.onPrimary
    }
    val selectedContentColor = when (type) {
        1 -> MaterialTheme.colorScheme.onPrimary
        else -> MaterialTheme.colorScheme.primary
    }
    // Used only as the disabled content colour of the order button.
    val backgroundColor = when (type) {
        1 -> MaterialTheme.colorScheme.onPrimary
        2 -> MaterialTheme.colorScheme.onSecondary
        else -> MaterialTheme.colorScheme.surfaceContainerLow
    }
    // The fixed 460 dp height gives every front face the same size and defines the area the button
    // box later fills.
    Box(
        modifier = Modifier
            .height(460.dp)
            .graphicsLayer(rotationY = 0f)
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(12.dp))
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column() {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                ParallaxImageCarousel(onClickImage, product.images, type)
                Spacer(Modifier.height(12.dp))
                // The price is turned into a string before it is formatted into groups with
                // spaces.
                ProductInfoPriceBlock(product.price.toString(), textColor)
            }
            Spacer(Modifier.height(20.dp))
            Column(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            ) {
                BonusText(
                    text = "Применение:",
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(8.dp))
                // Capped at three lines so a long description does not push the size chips down
                // into the button area.
                BonusText(
                    text = product.description1,
                    color = textSecondaryColor,
                    fontSize = 16.sp,
                    maxLines = 3
                )
            }
            if (product.sized){
                // rememberUpdatedState hands SizesList a State that always holds the latest
                // product.sizes after each recomposition.
                SizesList(
                    sizes = rememberUpdatedState(product.sizes),
                    onClick = onClickSize,
                    selectedContainerColor = selectedContainerColor,
                    containerColor = brandedProductContainerColor(type),
                    selectedContentColor = selectedContentColor,
                    contentColor = textColor
                )
            }
            Spacer(Modifier.height(8.dp))
        }
        // Fills the whole padded box and pins the button to the bottom end. The content column
        // reserves no space for it, so tall content can sit underneath the button.
        Box(Modifier.fillMaxSize().padding(horizontal = 12.dp), contentAlignment = Alignment.BottomEnd) {
            val buttonColors = ButtonDefaults.buttonColors(
                containerColor = selectedContainerColor,
                contentColor = selectedContentColor,
                disabledContainerColor = surfContainerLowestLight,
                disabledContentColor = backgroundColor
            )
            TextButton(
                onClick = onClick,
                colors = buttonColors,
                enabled = balance >= product.price && (!product.sized || product.sizes.any { it.selected }),
                shape = CircleShape
            ) {
                BonusText(
                    text = "Оформить",
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 20.sp,
                    modifier = Modifier.padding(vertical = 2.dp),
                )
            }
        }
    }
}

/**
 * Shows the formatted price centred with a coin icon tinted the same colour. The null content
 * description leaves the icon out of accessibility readout.
 */
@Composable
fun ProductInfoPriceBlock(price:String, textColor:Color, modifier: Modifier = Modifier){
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        BonusText(
            text = price.formatNumberWithSpaces(),
            color = textColor,
            fontSize = 28.sp,
            lineHeight = 32.sp,
            fontWeight = FontWeight.Medium
        )
        Icon(painter = painterResource(R.drawable.ic_coin_20), contentDescription = null, modifier = Modifier.padding(start = 6.dp), tint = textColor)
    }
}

/**
 * Renders one chip per size in a horizontal lazy row, with each chip's colours taken from that
 * item's selected flag. A tap only passes the item to onClick.
 */
@Composable
fun SizesList(
    sizes: State<ImmutableList<BrandedSizeProductUiModel>>,
    onClick: (BrandedSizeProductUiModel) -> Unit,
    selectedContainerColor: Color,
    containerColor: Color,
    selectedContentColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier
){
    LazyRow(modifier.padding(horizontal = 12.dp)) {
        // Keys by id so chips keep their identity when the list changes. Compose rejects duplicate
        // keys, so ids must be unique within one list.
        items(
            items = sizes.value,
            key = { item -> item.id }
        ){ item ->
            BonusButton(
                modifier = Modifier.padding(4.dp),
                text = item.name,
                containerColor = if(item.selected) selectedContainerColor else containerColor,
                contentColor = if(item.selected) selectedContentColor else contentColor,
                onClick = { onClick(item) },
                border = BorderStroke(1.dp, contentColor)
            )
        }
    }
}
