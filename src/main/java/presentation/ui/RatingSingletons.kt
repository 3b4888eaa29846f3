/*
 * Holds the composable item contents for the rating list as fields of one object, so each piece of
 * content is created once and reused. Both lambdas take a LazyItemScope, so a LazyColumn or
 * LazyRow can pass them as item content. The first draws the "Rating" section title. The second
 * draws a full-width ratings picture, followed by a header row titled "Participants table" with a
 * filter icon. Titles in both lambdas share one text style: onSurface colour, 20sp Medium Roboto
 * with a 20sp line height.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.Roboto

internal object `ComposableSingletons$RatingKt` {
    /**
     * The 8dp top and bottom padding gives the title 16dp of vertical space on top of its 20sp
     * line.
     */
    internal var lambda_1 =
        composableLambdaInstance(
            key = 645873599,
            tracked = false,
            block = @Composable { scope: LazyItemScope ->
                Text(
                    text = "Рейтинг",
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

    /**
     * fillMaxWidth runs before padding, so the image spans the item's full width. The 8dp top gap
     * then sits inside that width and does not narrow the image.
     */
    internal var lambda_2 =
        composableLambdaInstance(
            key = -1048413272,
            tracked = false,
            block = @Composable { scope: LazyItemScope ->
                Image(
                    painter = painterResource(dev.quavidex.transactions.R.drawable.image_ratings),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                )
                // heightIn(min = 48.dp) keeps the row at least 48dp tall even when the text and
                // icon are shorter. SpaceBetween pushes the title to the start and the icon to the
                // end, and CenterVertically centres both within that height.
                Row(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Both children carry the same 14dp bottom padding. Each is therefore raised
                    // by the same amount, and the two stay level with each other under
                    // CenterVertically.
                    Text(
                        text = "Таблица участников",
                        modifier = Modifier.padding(bottom = 14.dp),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = Roboto,
                            lineHeight = 20.sp
                        )
                    )
                    // The icon comes from the ui_core module's drawables, while the ratings
                    // picture above comes from the transactions module's drawables.
                    // contentDescription is null, so accessibility services skip the icon.
                    Image(
                        painter = painterResource(com.example.ui_core.R.drawable.ic_filter),
                        contentDescription = null,
                        modifier = Modifier.padding(bottom = 14.dp)
                    )
                }
            }
        )
}
