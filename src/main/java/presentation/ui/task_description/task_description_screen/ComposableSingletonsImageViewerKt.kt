/*
 * Holds two reusable composable slots that draw the shared left and right arrow drawables as white
 * icons with no content description, for callers to pass as icon content.
 */
package presentation.ui.task_description.task_description_screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.example.ui_core.R

/**
 * The lambdas are vars, so reassigning one changes what every later reader of it draws.
 */
internal object ComposableSingletonsImageViewerKt {
    // White left-arrow icon
    var lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = Color.White)
    }

    // White right-arrow icon
    var lambda2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = Color.White)
    }
}
