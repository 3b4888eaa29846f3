/*
 * Holds one composable lambda that draws a fixed Text in white at 14 sp with medium weight, normal
 * style and a 20 sp line height. Because lambda_1 is a var on an object, there is one shared
 * instance, and reassigning it changes what every caller draws.
 */
package presentation.ui.pass_recovery

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The RowScope receiver means lambda_1 can only be invoked where a RowScope is in scope, such as a
 * Material3 button's content slot.
 */
object `ComposableSingletons$LinkSentScreenKt` {
    // Label of the support-service text button
    internal var lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "\u0421\u043b\u0443\u0436\u0431\u0430 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u043a\u0438",
            color = Color.White,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontStyle = FontStyle.Normal,
                lineHeight = 20.sp
            )
        )
    }
}
