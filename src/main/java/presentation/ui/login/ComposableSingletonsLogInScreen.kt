/*
 * Holds three shared composable lambdas with a RowScope receiver, each drawing one Text in
 * primaryLight, for callers that take row-scoped content. Because the fields are var, reassigning
 * one changes what every later reader receives.
 */
package presentation.ui.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import theme.primaryLight

internal object `ComposableSingletons$LogInScreenKt` {
    /**
     * Uses the inherited default text style, unlike the two lambdas below.
     */
    internal var lambda_1: @Composable RowScope.() -> Unit =
        {
            Text("Регистрация", color = primaryLight)
        }

    /**
     * The explicit TextStyle fixes 14sp medium text with a 20sp line height, so this label keeps
     * that size whatever the surrounding typography.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit =
        {
            Text(
                "Восстановить пароль",
                color = primaryLight,
                style =
                    TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Normal,
                        lineHeight = 20.sp,
                    ),
            )
        }

    /**
     * Same style as lambda_2; passing the bare Modifier adds no layout change.
     */
    internal var lambda_3: @Composable RowScope.() -> Unit =
        {
            Text(
                "Служба поддержки",
                modifier = Modifier,
                color = primaryLight,
                style =
                    TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Normal,
                        lineHeight = 20.sp,
                    ),
            )
        }
}
