/*
 * Runs a receipt-scanning flow of four screens as one Decompose child stack, whose saved state is
 * rebuilt from serializable configurations. Each configuration is turned into a child component by
 * an injected factory. Each child gets lambdas that push, pop or reorder entries on the shared
 * navigation. Leaving the whole flow goes through the parent-supplied navigatePopBackStack, both
 * from a child and from handleBackNavigation when no earlier screen applies.
 */
package component.receipt_scan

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
import presentation.decompose.add_receipt_scan.component.AddReceiptScanComponent
import presentation.decompose.bonus_positions.component.BonusPositionsComponent
import presentation.decompose.crop.component.CropImageComponent
import presentation.decompose.receipt_scan.component.QrCodeScanComponent

/**
 * Delegates ComponentContext to the assisted context, so lifecycle, state keeper and back handling
 * used by childStack come from the parent.
 */
class DefaultReceiptScanRootComponent @AssistedInject constructor(
    private val receiptScanRootComponent: QrCodeScanComponent.Factory,
    private val addReceiptScanRootComponent: AddReceiptScanComponent.Factory,
    private val bonusPositionsComponent: BonusPositionsComponent.Factory,
    private val cropImageComponent: CropImageComponent.Factory,
    @Assisted("navigateBackStack")
    private val navigatePopBackStack: () -> Unit,
    @Assisted componentContext: ComponentContext
) : ReceiptScanRootComponent, ComponentContext by componentContext {

    @AssistedFactory
    interface Factory : ReceiptScanRootComponent.Factory {
        /**
         * The "navigateBackStack" qualifier must match the constructor parameter's, or the
         * assisted lambda will not bind.
         */
        override operator fun invoke(
            @Assisted("navigateBackStack") navigatePopBackStack: () -> Unit,
            componentContext: ComponentContext
        ): DefaultReceiptScanRootComponent
    }

    @Serializable
    private sealed interface ReceiptScanRootConfig {

        /**
         * Defaults to true; only the bonus positions screen creates it with false, which is a
         * different, unequal configuration.
         */
        @Serializable
        data class ReceiptScanScreen(val isQrCode: Boolean = true) :
            ReceiptScanRootConfig

        @Serializable
        data object BonusPositionsScreen : ReceiptScanRootConfig

        @Serializable
        data object AddReceiptScanScreen : ReceiptScanRootConfig

        @Serializable
        data class CropImageScreen(val uri: String) : ReceiptScanRootConfig
    }

    /**
     * The only source of stack changes; every child callback below mutates the stack through it.
     */
    private val navigation = StackNavigation<ReceiptScanRootConfig>()

    /**
     * With handleBackButton set, a system back press pops the active child while entries remain
     * below it.
     */
    override val stack: Value<ChildStack<*, ReceiptScanRootComponent.Child>> =
        childStack(
            source = navigation,
            serializer = ReceiptScanRootConfig.serializer(),
            initialConfiguration = ReceiptScanRootConfig.ReceiptScanScreen(),
            handleBackButton = true,
            childFactory = ::createChild
        )

    /**
     * Called by childStack for each configuration that needs a new instance; the lambdas are
     * passed by position, so their order must follow each factory's parameter order.
     */
    private fun createChild(
        config: ReceiptScanRootConfig,
        componentContext: ComponentContext
    ): ReceiptScanRootComponent.Child {
        return when (config) {
            is ReceiptScanRootConfig.ReceiptScanScreen -> {
                val component = receiptScanRootComponent(
                    {
                        // bringToFront moves an equal configuration already in the stack to the
                        // top instead of adding a second copy; data objects make every
                        // AddReceiptScanScreen equal.
                        navigation.bringToFront(configuration = ReceiptScanRootConfig.AddReceiptScanScreen)
                    },
                    { navigation.pop() },
                    navigatePopBackStack,
                    {
                        navigation.bringToFront(configuration = ReceiptScanRootConfig.BonusPositionsScreen)
                    },
                    {
                        // Configurations are compared by uri, so cropping "a" and then "b" gives
                        // two separate entries.
                        navigation.bringToFront(configuration = ReceiptScanRootConfig.CropImageScreen(uri = it))
                    },
                    componentContext
                )

                ReceiptScanRootComponent.Child.ReceiptScanScreen(
                    component,
                    config.isQrCode
                )
            }

            is ReceiptScanRootConfig.AddReceiptScanScreen -> {
                val component = addReceiptScanRootComponent(
                    {
                        // ReceiptScanScreen() equals ReceiptScanScreen(isQrCode = true), so an
                        // existing QR entry is reused.
                        navigation.bringToFront(ReceiptScanRootConfig.ReceiptScanScreen())
                    },
                    {
                        navigation.bringToFront(configuration = ReceiptScanRootConfig.BonusPositionsScreen)
                    },
                    componentContext
                )

                ReceiptScanRootComponent.Child.AddReceiptScanScreen(
                    component
                )
            }

            is ReceiptScanRootConfig.BonusPositionsScreen -> {
                val component = bonusPositionsComponent(
                    {
                        handleBackNavigation()
                    },
                    { navigatePopBackStack() },
                    {
                        // Opens the scan screen with isQrCode false; this config is not equal to
                        // one with the default true, so it is not merged with it.
                        navigation.bringToFront(configuration = ReceiptScanRootConfig.ReceiptScanScreen(isQrCode = false))
                    },
                    componentContext
                )

                ReceiptScanRootComponent.Child.BonusPositionsScreenScreen(
                    component
                )
            }

            is ReceiptScanRootConfig.CropImageScreen -> {
                val component = cropImageComponent(
                    {
                        handleBackNavigation()
                    },
                    componentContext
                )

                ReceiptScanRootComponent.Child.CropImageScreen(
                    component,
                    config.uri
                )
            }
        }
    }

    // Goes back according to the previous entry of the back stack, or leaves the flow if there is none.
    private fun handleBackNavigation() {
        // Looks at the entry directly beneath the active one. For the stack [ReceiptScanScreen,
        // BonusPositionsScreen], the last back-stack entry is the scan screen, so the second
        // branch runs.
        when (stack.value.backStack.lastOrNull()?.instance) {
            is ReceiptScanRootComponent.Child.AddReceiptScanScreen -> {
                // Removes the active child and shows the add screen underneath it.
                navigation.pop()
            }

            is ReceiptScanRootComponent.Child.ReceiptScanScreen -> {
                // Brings the isQrCode = true scan screen back to the top; the screen being left
                // stays in the stack below it.
                navigation.bringToFront(configuration = ReceiptScanRootConfig.ReceiptScanScreen())
            }

            else -> navigatePopBackStack()
        }
    }
}
