package ui.components

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Wraps a bottom-bar icon and shows the number of unviewed items over it; no badge is drawn while
 * the count is zero.
 */
@Composable
fun NavBarBadgeBox(
    sumOfValues: Int = 0,
    content: @Composable () -> Unit,
) {
    BadgedBox(
        badge = {
            if (sumOfValues > 0) {
                Badge(containerColor = MaterialTheme.colorScheme.error) {
                    Text(text = sumOfValues.toString())
                }
            }
        }
    ) {
        content()
    }
}
