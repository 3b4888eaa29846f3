/*
 * Holds one shared composable lambda that runs in a lazy list item scope and draws the QR-code
 * icon with 16dp of vertical padding, tinted by the system theme.
 */
package presentation.ui.bonus_positions

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R
import presentation.ui.common.ReceiptIcon

internal object ComposableSingletonsBonusPositionsScreen {

    /**
     * The object stores the lambda once, so every caller gets the same instance. The tint is
     * chosen each time it composes, so white in dark theme and black otherwise.
     */
    @JvmStatic
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        ReceiptIcon(
            modifier = Modifier.padding(vertical = 16.dp),
            icon = R.drawable.ic_qr_code,
            tint = if (isSystemInDarkTheme()) Color.White else Color.Black
        )
    }
}
