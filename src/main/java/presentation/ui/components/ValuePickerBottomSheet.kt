/*
 * Shows a modal bottom sheet with a centred header, a search field and a list of options the user
 * can pick from. The search text is owned by the caller: each edit is lowercased and passed to
 * onSearchTextChange, and the caller must pass it back in as searchText for the field and the list
 * to update. The list shows only options whose lowercased name contains searchText. Tapping a row
 * calls onOptionClick, and closing the sheet calls onDismissRequest.
 */
package presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.models.trading_point.BottomSheetPickerOption
import theme.roboto

@Composable
fun ValuePickerBottomSheet(
    modifier: Modifier = Modifier,
    searchText: String,
    headerText: String,
    onDismissRequest: () -> Unit,
    onSearchTextChange: (String) -> Unit,
    optionsList: List<BottomSheetPickerOption>,
    onOptionClick: (BottomSheetPickerOption) -> Unit,
) {
    // With skipPartiallyExpanded set to false, the sheet may stop at a partly expanded height
    // before it is dragged fully open.
    val modalState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false
    )
    // Tapping an option does not hide the sheet here, so the sheet stays up until the caller stops
    // showing it or onDismissRequest leads to that.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 6.dp
            ),
        sheetState = modalState,
        containerColor = MaterialTheme.colorScheme.tertiary,
        contentColor = MaterialTheme.colorScheme.secondary,
        dragHandle = {
            BottomSheetDefaults.DragHandle()
        }
    ) {
        // This 24dp inset adds to the sheet's own 6dp horizontal padding, so content sits 30dp
        // from each screen edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = headerText,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = roboto,
                        lineHeight = 24.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The field shows searchText, not the raw typed text. If the caller stores the
            // lowercased value, typing "Mos" makes the field show "mos".
            TextField(
                value = searchText,
                onValueChange = {
                    val searchValue = it.lowercase()
                    onSearchTextChange(searchValue)
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(text = "Search")
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(com.example.ui_core.R.drawable.ic_search),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 6.dp),
                        tint = MaterialTheme.colorScheme.onSurface
                    )
                },
                shape = CircleShape,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
                    unfocusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
                    cursorColor = MaterialTheme.colorScheme.onSurface,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedPlaceholderColor = MaterialTheme.colorScheme.onSurface,
                    unfocusedPlaceholderColor = MaterialTheme.colorScheme.onSurface,
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each id must be unique within the filtered list, because LazyColumn rejects
                // duplicate keys. Stable keys let rows keep their identity as the filter adds or
                // removes them.
                items(
                    items = optionsList.filter {
                        // Only the option name is lowercased, so this match is case-insensitive
                        // only while searchText holds no capitals. The onValueChange above ensures
                        // that for typed input. For example, "moscow" contains "mos" and is kept.
                        // An empty searchText matches every option. The filter runs again on each
                        // recomposition.
                        it.name.lowercase().contains(searchText)
                    },
                    key = {
                        it.id
                    }
                ) {
                    // Padding comes before clickable, so the 22dp gaps above and below the text
                    // are outside the tappable area.
                    Text(
                        text = it.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 22.dp)
                            .clickable {
                                onOptionClick(it)
                            },
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        )
                    )
                }
            }
            // Leaves space below the last option so it does not sit against the bottom of the
            // sheet.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
