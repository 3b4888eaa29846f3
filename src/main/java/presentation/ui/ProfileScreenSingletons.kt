/*
 * Holds three composable lambdas for the profile screen as fields of one object, so each lambda is
 * built once and the same instance is reused. The first two draw icons tinted with the theme's
 * onSurface colour, one a left arrow and one an edit pencil. The third takes a RowScope, so it
 * fits a row-content slot, and shows the "Save" label. Each one is wrapped by
 * composableLambdaInstance with a fixed integer key and tracked = false, and the keys differ so
 * the instances stay distinct.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal object `ComposableSingletons$ProfileScreenKt` {
    internal var lambda_1 =
        composableLambdaInstance(
            key = 1027746851,
            tracked = false,
            block = @Composable {
                // The tint is read from MaterialTheme when the lambda runs, so it follows the
                // theme in force where the icon is placed. With contentDescription null,
                // accessibility services treat the icon as decorative.
                Icon(
                    imageVector = ImageVector.vectorResource(com.example.ui_core.R.drawable.ic_arrow_left),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        )

    internal var lambda_2 =
        composableLambdaInstance(
            key = -1374555608,
            tracked = false,
            block = @Composable {
                Icon(
                    imageVector = ImageVector.vectorResource(com.example.ui_core.R.drawable.ic_edit),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        )

    /**
     * The RowScope receiver is not used. The style sets no colour, so Material3 Text falls back to
     * the surrounding LocalContentColor, for example a button's content colour. A 20sp line height
     * on 14sp text adds 6sp of leading.
     */
    internal var lambda_3 =
        composableLambdaInstance(
            key = 1502246541,
            tracked = false,
            block = @Composable { scope: RowScope ->
                Text(
                    text = "Сохранить",
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Normal,
                        lineHeight = 20.sp
                    )
                )
            }
        )
}
