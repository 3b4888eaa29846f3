/*
 * Holds one prebuilt composable lambda that draws the back drawable as a 32 by 32 dp Icon tinted
 * surfContainerLight, so callers can reuse a single instance.
 */
package presentation.ui.access_code

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.auth.R
import theme.surfContainerLight

internal val lambda1: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "Clear",
        modifier = Modifier.size(32.dp, 32.dp),
        tint = surfContainerLight
    )
}
