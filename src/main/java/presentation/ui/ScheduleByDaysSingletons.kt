/*
 * Holds one composable lambda, the "By days" section title, as a field of an object so it is
 * created once and reused. It takes a LazyGridItemScope, so a lazy grid can pass it as item
 * content.
 */
package presentation.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.Roboto

internal object `ComposableSingletons$ScheduleByDaysKt` {
    /**
     * The style matches the rating titles: onSurface colour, 20sp Medium Roboto with a 20sp line
     * height, and 8dp of padding above and below.
     */
    internal var lambda_1 =
        composableLambdaInstance(
            key = -997264880,
            tracked = false,
            block = @Composable { scope: LazyGridItemScope ->
                Text(
                    text = "По дням",
                    modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = Roboto,
                        lineHeight = 20.sp
                    )
                )
            }
        )
}
