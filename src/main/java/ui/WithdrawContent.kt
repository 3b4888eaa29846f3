/*
 * Renders the withdrawal flow: WithdrawRootComponent holds the navigation stack, and this
 * composable draws its active child, sliding between children on push and pop. Each child type
 * maps to its own screen, which receives that child's component, and the point child also carries
 * a city id that is handed to its screen. The screens cover the main withdrawal view, bank
 * account, certificate, and the branded-products screens for recipient details, deliveries,
 * courier delivery, point and city.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.withdraw.WithdrawRootComponent
import presentation.ui.bank_account.BankAccountScreen
import presentation.ui.branded_products.city.CityScreen
import presentation.ui.branded_products.deliveries.DeliveriesScreen
import presentation.ui.branded_products.delivery_courier.DeliveryCourierScreen
import presentation.ui.branded_products.main.BrandedProductsScreen
import presentation.ui.branded_products.point.PointScreen
import presentation.ui.branded_products.recipient_details.RecipientDetailsScreen
import presentation.ui.certificate.CertificateScreen
import presentation.ui.main_screen.WithdrawalMainScreen

@Composable
fun WithdrawContent(
    component: WithdrawRootComponent,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and is then extended, so the box fills the screen and is
    // inset from the status and navigation bars, keeping every child screen out from under them.
    Box(
        modifier = modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
    ) {
        Children(
            stack = component.stack,
            animation = stackAnimation(
                animator = slide(),
            ),
        ) {
            // The screen is chosen by the child's type, and each branch passes only that child's
            // component, except the point branch below.
            when (val child = it.instance) {
                is WithdrawRootComponent.Child.WithdrawMainScreen -> {
                    WithdrawalMainScreen(component = child.component)
                }

                is WithdrawRootComponent.Child.WithdrawBankAccount -> BankAccountScreen(
                    component = child.component,
                )

                is WithdrawRootComponent.Child.Certificate -> CertificateScreen(component = child.component)

                is WithdrawRootComponent.Child.BrandedProducts -> BrandedProductsScreen(component = child.component)

                is WithdrawRootComponent.Child.RecipientDetails -> RecipientDetailsScreen(component = child.component)

                is WithdrawRootComponent.Child.Deliveries -> DeliveriesScreen(component = child.component)

                is WithdrawRootComponent.Child.DeliveryCourier -> DeliveryCourierScreen(component = child.component)

                // The city id travels in the child, so the point screen searches within that city.
                is WithdrawRootComponent.Child.Point -> PointScreen(
                    component = child.component,
                    selectedCityId = child.cityId,
                )

                is WithdrawRootComponent.Child.City -> CityScreen(component = child.component)
            }
        }
    }
}
