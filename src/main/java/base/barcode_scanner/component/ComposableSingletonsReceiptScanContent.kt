/*
 * Holds one composable lambda that draws a button label as white text in the roboto font. It is
 * kept in an object so every use shares the same lambda instance rather than making a new one.
 */
package base.barcode_scanner.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import theme.roboto

internal object `ComposableSingletons$ReceiptScanContentKt` {
  // Label of the manual entry button on the receipt scan screen
  internal val lambda_1: @Composable (RowScope.() -> Unit) = {
    androidx.compose.material3.Text(
      text = AnnotatedString("Добавить вручную"),
      style = androidx.compose.ui.text.TextStyle(color = Color.White, fontFamily = roboto)
    )
  }
}
