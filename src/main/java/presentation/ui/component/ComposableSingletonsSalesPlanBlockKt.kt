/*
 * Holds one reusable composable lambda, typed as a ColumnScope extension. It draws a full-size
 * column whose background follows the system dark-theme setting, with a top spacer and two
 * centered text lines holding fixed values.
 */
package presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

@Suppress("FunctionName")
public object ComposableSingletonsSalesPlanBlockKt {

    /**
     * JvmField exposes the lambda as a plain static field without a getter. Because it is a var,
     * any code in the module can replace the content.
     */
    @JvmField
    internal var lambda1: @Composable ColumnScope.() -> Unit =
        @Composable {
            // Black or white is picked from the system setting rather than from MaterialTheme.
            // Both texts use surfaceContainer regardless of which background is shown.
            Column(
                modifier = Modifier.fillMaxSize()
                    .background(if (isSystemInDarkTheme()) Color.Black else Color.White),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.padding(top = 16.dp))
                Text(
                    text = "300",
                    color = MaterialTheme.colorScheme.surfaceContainer,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = roboto,
                    lineHeight = 28.sp,
                )
                // The explicit weight and font family override those from titleMedium, while the
                // size and line height still come from that style.
                Text(
                    text = "max 10000",
                    color = MaterialTheme.colorScheme.surfaceContainer,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = roboto,
                    style = MaterialTheme.typography.titleMedium
                )
            }

        }
}
