/*
 * Groups two small icon composables in one object, so callers write Icon.ChevronIcon or
 * Icon.SearchIcon. Both have no content description and take their tint from the theme's
 * onSurface.
 */
package presentation.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The icons the withdraw screens draw by name: the back chevron of TopBarContainer and the
 * search glass of SearchView.
 */
object Icon {
    /**
     * The AutoMirrored chevron flips in right-to-left layouts, so it keeps pointing back.
     */
    @Composable
    fun ChevronIcon(modifier: Modifier = Modifier) {
        // The Material 3 Icon is written with its full package because this object is itself named
        // Icon.
        androidx.compose.material3.Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = null,
            modifier = modifier,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }

    @Composable
    fun SearchIcon(modifier: Modifier = Modifier) {
        androidx.compose.material3.Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            modifier = modifier,
            tint = MaterialTheme.colorScheme.onSurface
        )
    }
}
