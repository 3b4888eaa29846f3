/*
 * Keeps one composable lambda that draws the ic_plus vector drawable at 21 dp, tinted with the
 * theme's onSurface color.
 */
package presentation.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.example.ui_core.R

@Suppress("FunctionName")
public object ComposableSingletonsTaskItemKt {

    @JvmField
    internal var lambda1: @Composable () -> Unit =
        @Composable {
            // The null content description leaves the icon unlabeled for accessibility services,
            // so any label must come from the enclosing element.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_plus),
                contentDescription = null,
                modifier = Modifier.size(21.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
}
