/*
 * Supplies two lazy-grid item blocks for the monthly schedule view, a section heading and a
 * full-width illustration, each stored once as a field of the object.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.quavidex.transactions.R
import theme.roboto

object `ComposableSingletons$ScheduleByMonthKt` {
  /**
   * The heading is a fixed literal rather than a string resource, so it is not localized; its
   * color follows the theme's onSurface, and the 20 sp line height equals the font size, so no
   * extra leading is added.
   */
  internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    Text(
        text = "По месяцам",
        modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
        style = TextStyle(
              color = MaterialTheme.colorScheme.onSurface,
              fontSize = 20.sp,
              fontWeight = FontWeight.Medium,
              fontFamily = roboto,
              lineHeight = 20.sp
          ),
    )
  }

  /**
   * Same layout as the daily image: full width, 8 dp of top padding, and decorative for
   * accessibility.
   */
  internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.image_schedulebymonth),
        contentDescription = null,
        modifier = Modifier
              .fillMaxWidth()
              .padding(top = 8.dp),
    )
  }
}
