/*
 * Builds the withdrawal module's own screen stack with Decompose and keeps it in the outer
 * ComponentContext that the class delegates to. Every screen is described by a serializable
 * WithdrawConfig, so the stack can be saved and restored. createChild turns each config into a
 * Child by calling the matching injected factory. It gives that factory callbacks that either move
 * the local stack through `navigation` or call the three assisted lambdas, which leave the module.
 * The stack starts at MainWithdraw, and the rest of the flow is driven only by those child
 * callbacks.
 */
package component.withdraw

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable
import presentation.decompose.bank_account.component.BankAccountComponent
import presentation.decompose.branded_product.city.component.CityComponent
import presentation.decompose.branded_product.deliveries.component.DefaultDeliveriesComponent
import presentation.decompose.branded_product.delivery_courier.component.DeliveryCourierComponent
import presentation.decompose.branded_product.main.component.BrandedProductsComponent
import presentation.decompose.branded_product.point.component.PointComponent
import presentation.decompose.branded_product.recipient_details.component.RecipientDetailsComponent
import presentation.decompose.certificate.component.CertificateComponent
import presentation.decompose.main_screen.component.WithdrawComponent
import presentation.model.bank_account_screen_params.BankAccountScreenParams
import presentation.model.branded_products.RecipientDetailsInfoModel

/**
 * Корневой компонент модуля "Вывод средств".
 *
 * Управляет внутренним навигационным стеком модуля. Через DI получает фабрики
 * дочерних компонентов и использует их для создания экранов, доступных в рамках модуля.
 *
 * Через делегирование `by componentContext` реализуется интерфейс `ComponentContext`
 * с использованием внешнего [ComponentContext].
 */
@Suppress("OPT_IN_USAGE")
class DefaultWithdrawRootComponent @AssistedInject constructor(
    private val withdrawComponent: WithdrawComponent.Factory,
    private val bankAccountComponent: BankAccountComponent.Factory,
    private val certificateComponent: CertificateComponent.Factory,
    private val brandedProductsComponent: BrandedProductsComponent.Factory,
    private val recipientDetailsComponent: RecipientDetailsComponent.Factory,
    private val deliveriesComponent: DefaultDeliveriesComponent.Factory,
    private val deliveryCourierComponent: DeliveryCourierComponent.Factory,
    private val pointComponent: PointComponent.Factory,
    private val cityComponent: CityComponent.Factory,
    @Assisted("navigateBankDetailsScreen") private val navigateBankDetailsScreen: () -> Unit,
    @Assisted("navBack") private val navigateOnBack: () -> Unit,
    @Assisted("navigateTransactions") private val navigateTransactions: () -> Unit,
    @Assisted componentContext: ComponentContext,
) : WithdrawRootComponent, ComponentContext by componentContext {

    /**
     * This is the only channel for stack commands. Every callback built in createChild closes over
     * it, so pushes and pops from any child change this one stack.
     */
    private val navigation = StackNavigation<WithdrawConfig>()

    /**
     * The stack is saved with WithdrawConfig.serializer(), so every config and its payload must
     * stay serializable. With handleBackButton set, a system back press pops the top child while
     * more than one is on the stack. When only MainWithdraw remains, the press is not handled
     * here.
     */
    override val stack: Value<ChildStack<*, WithdrawRootComponent.Child>> = childStack(
        source = navigation,
        serializer = WithdrawConfig.serializer(),
        initialConfiguration = WithdrawConfig.MainWithdraw,
        handleBackButton = true,
        childFactory = ::createChild,
    )

    /**
     * The stack calls this once for each config it creates, and each child gets its own
     * componentContext tied to its stack entry. Callbacks are passed by position, so their order
     * must follow each factory's parameter order.
     */
    internal fun createChild(
        config: WithdrawConfig,
        componentContext: ComponentContext
    ): WithdrawRootComponent.Child = when (config) {

        is WithdrawConfig.MainWithdraw -> WithdrawRootComponent.Child.WithdrawMainScreen(
            component = withdrawComponent(
                { navigateOnBack() },
                { navigation.bringToFront(WithdrawConfig.BrandedProducts) },
                {},
                { navigation.bringToFront(WithdrawConfig.Certificate) },
                {
                    // bringToFront compares configs by equality. BankAccount(p) with new params is
                    // pushed as a new entry, while an equal entry already in the stack is moved to
                    // the top. From [MainWithdraw] this gives [MainWithdraw, BankAccount(p)], and
                    // the screen's pop returns to [MainWithdraw].
                    navigation.bringToFront(WithdrawConfig.BankAccount(it))
                },
                {},
                { navigateBankDetailsScreen() },
                componentContext = componentContext
            )
        )

        is WithdrawConfig.BankAccount -> WithdrawRootComponent.Child.WithdrawBankAccount(
            component = bankAccountComponent(
                bankAccountScreenParams = config.params,
                { navigation.pop() },
                { navigateTransactions() },
                componentContext = componentContext
            )
        )

        is WithdrawConfig.Certificate -> WithdrawRootComponent.Child.Certificate(
            component = certificateComponent(
                { navigation.pop() },
                navigateTransactions,
                componentContext = componentContext
            )
        )

        is WithdrawConfig.BrandedProducts -> WithdrawRootComponent.Child.BrandedProducts(
            component = brandedProductsComponent(
                { navigation.bringToFront(WithdrawConfig.RecipientDetails) },
                { navigation.pop() },
                componentContext = componentContext,
            )
        )

        is WithdrawConfig.RecipientDetails -> WithdrawRootComponent.Child.RecipientDetails(
            component = recipientDetailsComponent(
                { navigation.pop() },
                { userInfo -> navigation.bringToFront(WithdrawConfig.Deliveries(userInfo)) },
                componentContext
            )
        )

        is WithdrawConfig.Deliveries -> WithdrawRootComponent.Child.Deliveries(
            component = deliveriesComponent(
                { navigation.pop() },
                { navigation.bringToFront(WithdrawConfig.City) },
                navigateTransactions,
                componentContext,
            )
        )

        is WithdrawConfig.DeliveryCourier -> WithdrawRootComponent.Child.DeliveryCourier(
            component = deliveryCourierComponent(
                { navigation.pop() },
                componentContext
            )
        )

        is WithdrawConfig.Point -> WithdrawRootComponent.Child.Point(
            component = pointComponent(
                { navigation.pop() },
                navigateTransactions,
                componentContext
            ),
            cityId = config.id
        )

        is WithdrawConfig.City -> WithdrawRootComponent.Child.City(
            component = cityComponent(
                { navigation.pop() },
                {
                    // The value City passes here is stored as Point's id and handed to the Point
                    // child as cityId. A full branded-product path ends as [MainWithdraw,
                    // BrandedProducts, RecipientDetails, Deliveries(u), City, Point(id)], and
                    // popping from Point returns to City.
                    navigation.bringToFront(WithdrawConfig.Point(it))
                },
                componentContext
            )
        )
    }

    @AssistedFactory
    interface Factory : WithdrawRootComponent.Factory {
        /**
         * componentContext carries no identifier and is matched to the constructor's unnamed
         * assisted parameter by its type.
         */
        override operator fun invoke(
            @Assisted("navBack") navBack: () -> Unit,
            @Assisted("navigateBankDetailsScreen") navigateBankDetailsScreen: () -> Unit,
            @Assisted("navigateTransactions") navigateTransactions: () -> Unit,
            componentContext: ComponentContext,
        ): DefaultWithdrawRootComponent
    }

    /**
     * Config equality decides whether bringToFront adds a new entry or moves an existing one.
     */
    @Serializable
    sealed interface WithdrawConfig {

        /**
         * This is the initial and bottom entry, so pop never removes it.
         */
        @Serializable
        data object MainWithdraw : WithdrawConfig

        /**
         * When no params are given, the default comes from BankAccountScreenParams.default().
         */
        @Serializable
        data class BankAccount(
            val params: BankAccountScreenParams = BankAccountScreenParams.default()
        ) : WithdrawConfig

        /**
         * It is reached from the main screen. It pops back or leaves through navigateTransactions.
         */
        @Serializable
        data object Certificate : WithdrawConfig

        /**
         * This is the entry point of the branded-product chain that leads to RecipientDetails.
         */
        @Serializable
        data object BrandedProducts : WithdrawConfig

        /**
         * Pushing it again while it is already in the stack moves that existing entry to the top.
         */
        @Serializable
        data object RecipientDetails : WithdrawConfig

        /**
         * Instances with different userInfo values are unequal, so each one is stacked separately.
         */
        @Serializable
        data class Deliveries(val userInfo: RecipientDetailsInfoModel) : WithdrawConfig

        /**
         * Its child only offers pop back.
         */
        @Serializable
        data object DeliveryCourier : WithdrawConfig

        /**
         * The id is the value chosen on the City screen.
         */
        @Serializable
        data class Point(val id: String) : WithdrawConfig

        /**
         * It is pushed from Deliveries and leads on to Point.
         */
        @Serializable
        data object City : WithdrawConfig
    }
}
