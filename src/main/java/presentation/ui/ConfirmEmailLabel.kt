/*
 * Shows the confirm string resource as a Row child, in 14sp medium Roboto with a 20sp line height.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import theme.roboto

@Composable
fun RowScope.ConfirmEmailLabel() {
    // Reading the text through stringResource lets it follow the device locale.
    Text(
        text = stringResource(R.string.confirm),
        style = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
            lineHeight = 20.sp
        )
    )
}
