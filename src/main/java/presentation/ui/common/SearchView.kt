/*
 * Renders a single-line search field that keeps no text state of its own: it shows the query it is
 * given and passes every edit to onQueryChange. A search icon sits before the text, and the colors
 * come from the current theme.
 */
package presentation.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun SearchView(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "Поиск",
) {
    // Because the field is controlled, the caller must write the new text back into query, or
    // typing leaves the field unchanged. The 28.dp corner radius is half the fixed 56.dp height,
    // which gives fully rounded ends, and the transparent indicators hide the underline.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        placeholder = {
            BonusText(
                text = placeholder,
                color = MaterialTheme.colorScheme.onSurface
            )
        },
        leadingIcon = {
            Icon.SearchIcon()
        },
        shape = RoundedCornerShape(28.dp),
        colors = TextFieldDefaults.colors().copy(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = MaterialTheme.colorScheme.surfaceBright,
            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceBright,
            cursorColor = MaterialTheme.colorScheme.onSurface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
        singleLine = true
    )
}
