/*
 * Supplies two composable blocks for items of a lazy grid showing the schedule by days, each
 * created once with the object and then shared by its callers.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dev.quavidex.transactions.R

object `ComposableSingletons$ScheduleByDaysKt` {
  /**
   * Wraps an existing body with composableLambdaInstance under a fixed key, with tracking off; the
   * unchecked cast exposes it as a plain function of the grid scope, a Composer and an Int of
   * change flags.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function3<LazyGridItemScope, Composer, Int, Unit> =
      composableLambdaInstance(
          -997264880,
          false,
          `ComposableSingletons$ScheduleByDaysKt$1`.INSTANCE,
      ) as Function3<LazyGridItemScope, Composer, Int, Unit>

  /**
   * A null contentDescription marks this full-width image as decorative for accessibility.
   */
  internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.image_schedulebydays),
        contentDescription = null,
        modifier = Modifier
              .fillMaxWidth()
              .padding(top = 8.dp),
    )
  }
}
