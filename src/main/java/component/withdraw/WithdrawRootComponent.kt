/*
 * Declares the navigation contract for the withdraw flow. It exposes a stack of child screens as
 * an observable value and a closed set of child kinds, each wrapping its own screen component. A
 * factory builds the root from a component context plus callbacks that leave the flow. Consumers
 * observe stack and render whichever Child is on top.
 */
package component.withdraw

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value
import presentation.decompose.bank_account.component.BankAccountComponent
import presentation.decompose.branded_product.city.component.CityComponent
import presentation.decompose.branded_product.deliveries.component.DeliveriesComponent
import presentation.decompose.branded_product.delivery_courier.component.DeliveryCourierComponent
import presentation.decompose.branded_product.main.component.BrandedProductsComponent
import presentation.decompose.branded_product.point.component.PointComponent
import presentation.decompose.branded_product.recipient_details.component.RecipientDetailsComponent
import presentation.decompose.certificate.component.CertificateComponent
import presentation.decompose.main_screen.component.WithdrawComponent

interface WithdrawRootComponent {
    /**
     * The configuration type is a wildcard, so observers work only with Child instances, never
     * with the configurations behind them.
     */
    val stack: Value<ChildStack<*, Child>>

    /**
     * Sealed, so a when over Child can be exhaustive; adding a screen means adding a class here
     * and handling it in every such when.
     */
    sealed interface Child {
        class BrandedProducts(val component: BrandedProductsComponent) : Child
        // Point is the only child that carries data besides its component: the city id it was
        // opened with.
        class Point(val component: PointComponent,val cityId :String) : Child
        class City(val component: CityComponent) : Child
        class WithdrawBankAccount(val component: BankAccountComponent) : Child
        class DeliveryCourier(val component: DeliveryCourierComponent) : Child
        class RecipientDetails(val component: RecipientDetailsComponent) : Child
        class Deliveries(val component: DeliveriesComponent) : Child
        class WithdrawMainScreen(val component: WithdrawComponent) : Child
        class Certificate(val component: CertificateComponent) : Child
    }

    interface Factory {
        /**
         * As an operator invoke, the factory is called like a function; the three lambdas route
         * back, to bank details or to transactions outside this stack.
         */
        operator fun invoke(
            navBack: () -> Unit,
            navigateBankDetailsScreen : ()->Unit,
            navigateTransactions : ()->Unit,
            componentContext: ComponentContext
        ): WithdrawRootComponent
    }
}
