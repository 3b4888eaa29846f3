/*
 * Keeps one cached composable that draws the left-arrow vector icon in white. It is wrapped by
 * composableLambdaInstance, so screens that pass it into a slot reuse one object across
 * recompositions.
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

public object ComposableSingletonsErrorMaterialKt {
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1088227239, false, @Composable {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and any surrounding clickable needs its own label.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = Color.White
        )
      }) as Function2<Composer, Int, Unit>
}
