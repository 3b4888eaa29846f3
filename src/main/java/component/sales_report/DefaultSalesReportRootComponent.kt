/*
 * Hosts navigation for a sales report flow on a Decompose child stack that starts on the shipment
 * list. Injected factories build each child screen. The list opens details for an invoice, and the
 * details screen returns by popping the stack. Settings and withdraw are handed to callbacks
 * supplied by the creator of this component, and the serializable configurations let Decompose
 * save and restore the stack.
 */
package component.sales_report

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.value.Value
import com.example.sales_report.presentation.decompose.shipment_details.component.ShipmentDetailsComponent
import com.example.sales_report.presentation.decompose.shipment_list.component.ShipmentListComponent
import com.example.sales_report.presentation.model.TestInvoice
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.serialization.Serializable

class DefaultSalesReportRootComponent @AssistedInject constructor(
    private val shipmentListComponent: ShipmentListComponent.Factory,
    private val shipmentDetailsComponent: ShipmentDetailsComponent.Factory,
    @Assisted("navigateSettings") private val navigateSettings: () -> Unit,
    @Assisted("navigateWithdraw") private val navigateWithdraw: () -> Unit,
    @Assisted componentContext: ComponentContext,
) : SalesReportRootComponent, ComponentContext by componentContext {

    private val navigation = StackNavigation<SalesReportConfig>()

    /**
     * With handleBackButton set, a system back press pops the stack while it holds more than one
     * entry.
     */
    override val stack: Value<ChildStack<*, SalesReportRootComponent.Child>> =
        childStack(
            source = navigation,
            serializer = SalesReportConfig.serializer(),
            initialConfiguration = SalesReportConfig.ShipmentList,
            handleBackButton = true,
            childFactory = ::createChild,

            )

    private fun createChild(
        config: SalesReportConfig,
        componentContext: ComponentContext,
    ): SalesReportRootComponent.Child = when (config) {
        // bringToFront moves an equal ShipmentDetails entry to the top instead of pushing a
        // duplicate, and data class equality means opening the same invoice twice leaves one
        // details entry.
        SalesReportConfig.ShipmentList ->
            SalesReportRootComponent.Child.ShipmentList(
                shipmentListComponent.invoke(
                    navigateSettings = { navigateSettings.invoke() },
                    navigateWithdraw = { navigateWithdraw.invoke() },
                    navigateShipmentDetails = {
                        navigation.bringToFront(
                            SalesReportConfig.ShipmentDetails(it)
                        )
                    },
                    componentContext = componentContext
                )
            )

        is SalesReportConfig.ShipmentDetails ->
            SalesReportRootComponent.Child.ShipmentDetails(
                shipmentDetailsComponent.invoke(
                    shipment = config.shipment,
                    navigateBack = { navigation.pop() },
                    componentContext = componentContext
                )
            )
    }


    @AssistedFactory
    interface Factory : SalesReportRootComponent.Factory {
        /**
         * Dagger generates this implementation and matches its qualified parameters to the
         * constructor's by name.
         */
        override operator fun invoke(
            @Assisted("navigateSettings") navigateSettings: () -> Unit,
            @Assisted("navigateWithdraw") navigateWithdraw: () -> Unit,
            componentContext: ComponentContext
        ): DefaultSalesReportRootComponent
    }

    @Serializable
    sealed interface SalesReportConfig {
        @Serializable
        data object ShipmentList : SalesReportConfig

        /**
         * The whole invoice is stored in the saved configuration, so TestInvoice must be
         * serializable for this serializer to compile.
         */
        @Serializable
        data class ShipmentDetails(val shipment: TestInvoice) : SalesReportConfig
    }

}
