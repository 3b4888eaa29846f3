/*
 * Holds a single composable lambda, built once, that draws the ic_down drawable as an icon.
 */
package presentation.ui.send_answer.component.answer_field.sku_bool_select

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.example.ui_core.R

object ComposableSingletonsFieldForSkuBooleanSelectType {
    /**
     * A null contentDescription marks the icon as decorative, and the tint follows the theme's
     * onSurface color.
     */
    internal val lambda1 = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_down),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
