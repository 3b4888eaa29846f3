/*
 * Caches a single composable for a white left-arrow icon taken from the ui_core drawables. Keeping
 * it in an object means a screen gets the same lambda each time it recomposes.
 */
package presentation.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.ui_core.R

public object ComposableSingletonsErrorNewsKt {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1869699646, false, @Composable {
        // No content description is given, so the arrow is treated as decorative and an enclosing
        // button must describe the action itself.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = Color.White
        )
      }) as Function2<Composer, Int, Unit>
}
