/*
 * Holds two composable lambdas, each built once as a property: one draws the default Material 3
 * bottom sheet drag handle, the other a label from the search string resource.
 */
package presentation.ui.send_answer.component.answer_field.sku_bool_select

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dev.quavidex.task.R

import theme.roboto

object ComposableSingletonsSkuPickerBottomSheet {
    internal val lambda1 = @Composable {
        BottomSheetDefaults.DragHandle()
    }

    /**
     * The font size and line height are in sp, so they scale with the user's font setting, and the
     * font family comes from the theme package.
     */
    internal val lambda2 = @Composable {
        Text(
            text = stringResource(id = R.string.search),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                lineHeight = 20.sp,
            )
        )
    }
}
