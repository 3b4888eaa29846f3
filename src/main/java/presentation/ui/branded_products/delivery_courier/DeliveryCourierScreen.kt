/*
 * Declares the courier delivery screen, which takes its component and an optional modifier; its
 * body draws no content.
 */
package presentation.ui.branded_products.delivery_courier

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import presentation.decompose.branded_product.delivery_courier.component.DeliveryCourierComponent

@Composable
fun DeliveryCourierScreen(
    component: DeliveryCourierComponent,
    modifier: Modifier = Modifier
) {
}
