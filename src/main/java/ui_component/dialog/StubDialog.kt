package ui_component.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import theme.roboto

/**
 * Says that the function the user tapped is not available yet. The caller shows it from a flag;
 * OK, back and a tap outside all call [onDismiss], which must clear that flag.
 */
@Composable
fun StubDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Text(
                text = stringResource(R.string.not_implemented_function),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onTertiary,
                    fontFamily = roboto,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                ),
            )
        },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = stringResource(R.string.ok),
                    color = MaterialTheme.colorScheme.onTertiary,
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.tertiary,
    )
}
