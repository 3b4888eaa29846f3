package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R

/**
 * The submit button's content on the change-password screen: the check mark, as EditPasswordScreen
 * draws it.
 */
internal val ComposableSingletonsEditPasswordScreenKt1: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_check),
        contentDescription = "",
        modifier = Modifier.size(28.dp)
    )
}
