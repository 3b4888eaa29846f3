package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.stack.animation.slide
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import component.receipt_scan.ReceiptScanRootComponent

@Composable
fun ReceiptScanContent(component: ReceiptScanRootComponent) {
    // Children smaller than the screen sit at the top start corner.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Unlike the fade and scale used elsewhere, screens slide horizontally in and out as
        // entries are pushed and popped.
        Children(
            stack = component.stack,
            animation = stackAnimation(slide())
        ) {
            when (val child = it.instance) {
                is ReceiptScanRootComponent.Child.MainScreenAnalysisContent ->
                    MainScreenAnalysisContent(component = child.component)
                is ReceiptScanRootComponent.Child.AddAisleNeededProductContent ->
                    AddAisleNeededProductContent(component = child.component)
                is ReceiptScanRootComponent.Child.AddNewAisleContent ->
                    AddNewAisleContent(component = child.component)
            }
        }
    }
}
