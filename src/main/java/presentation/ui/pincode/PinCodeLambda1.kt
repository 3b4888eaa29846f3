/*
 * Holds a composable lambda that shows the back-arrow vector drawable as an icon with no content
 * description, so accessibility services skip it.
 */
package presentation.ui.pincode

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.auth.R

val pinCodeLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_back_white),
        contentDescription = null
    )
}
