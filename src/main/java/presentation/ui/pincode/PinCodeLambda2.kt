/*
 * Holds a composable lambda that shows the back drawable as a 32 dp icon tinted with
 * surfContainerLight and announced as "Clear".
 */
package presentation.ui.pincode

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.auth.R
import theme.surfContainerLight

/**
 * painterResource accepts both vector and bitmap drawables, unlike ImageVector.vectorResource.
 */
val pinCodeLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "Clear",
        modifier = Modifier.size(32.dp),
        tint = surfContainerLight
    )
}
