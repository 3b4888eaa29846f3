/*
 * Holds one composable lambda, `lambda-1`, that draws the check-circle icon in white. As an object
 * property it exists once and is shared.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.example.receipt_registration.R

import presentation.ui.common.ReceiptIcon

internal object ComposableSingletonsBPItemTitleBlockKt {
    internal val `lambda-1`: @Composable () -> Unit = {
        ReceiptIcon(
            icon = R.drawable.ic_check_circle,
            tint = Color.White
        )
    }
}
