/*
 * Holds a composable lambda with a RowScope receiver, so it fits row slots such as a Button's
 * content, and shows the add_manually string as white Roboto text.
 */
package presentation.ui.receipt_scan.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.example.receipt_registration.R
import theme.roboto

val receiptAddManuallyLambda1: @Composable RowScope.() -> Unit = {
    Text(AnnotatedString(stringResource(R.string.add_manually)), color = Color.White, fontFamily = roboto)
}
