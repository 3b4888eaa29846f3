/*
 * Shows a modal bottom sheet in which the user searches and picks either a SKU from the task's
 * bonus list or one of a list of text options. The search text lives in SendAnswerComponent state:
 * the field writes lowercased input through onSkuSearchTextChange, and each recomposition filters
 * the chosen list by case-insensitive substring match against it. The isSkuPicker flag decides
 * which list is shown and what a tap hands to onSkuSelected: a skuId or the option string itself.
 * Whether the sheet stays on screen is up to the caller, through onDismiss.
 */
package presentation.ui.send_answer.component.answer_field.sku_bool_select

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import presentation.decompose.send_answer.component.SendAnswerComponent
import theme.roboto

/**
 * onSkuSelected takes Any because the two modes report different values: the SKU branch passes
 * model.skuId and the options branch passes the option String.
 */
@Composable
fun SkuPickerBottomSheet(
    modifier: Modifier = Modifier,
    component: SendAnswerComponent,
    isSkuPicker: Boolean,
    onDismiss: () -> Unit,
    onSkuSelected: (Any) -> Unit,
) {
    // Collecting the component's state flow makes the sheet recompose whenever skuSearchText or
    // taskDetails change, which re-runs the filters below.
    val state by component.state.collectAsState()
    val sheetState = rememberModalBottomSheetState()
    // Options are captured once, on first composition
    val optionsList = remember { state.skuPickerState.selectOptionsList }

    // Swiping the sheet down or tapping outside it only calls onDismiss; the caller has to stop
    // composing this sheet for it to go away.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier.fillMaxWidth().padding(horizontal = 6.dp),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.tertiary,
        contentColor = MaterialTheme.colorScheme.secondary,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "Выберите проданный товар", style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = roboto,
                        lineHeight = 24.sp,
                    ), textAlign = TextAlign.Center
                )
            }

            Spacer(modifier.height(20.dp))

            // Input is lowercased before it reaches the component, so state.skuSearchText is
            // always lowercase and matches the lowercased names in the filters. For example,
            // typing "Milk" stores "milk", which matches both "Skim MILK" and "milk 2%". An empty
            // query matches every item, because contains("") is true.
            TextField(
                value = state.skuSearchText,
                onValueChange = {
                    component.onSkuSearchTextChange(it.lowercase())
                },
                modifier = modifier.fillMaxWidth(),
                placeholder = {
                    Text(text = "Поиск")
                },
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                        modifier = modifier.padding(start = 6.dp),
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
                    unfocusedPlaceholderColor = MaterialTheme.colorScheme.onSurface
                )
            )

            Spacer(modifier.height(12.dp))

            LazyColumn(
                modifier = modifier.fillMaxWidth(),
            ) {
                // This flag picks the data source: the live skuBonusList from taskDetails, or the
                // option strings captured above.
                if (isSkuPicker) {
                    // The filter runs again each time the lazy list content is rebuilt, so the
                    // rows follow the search text and any change to the bonus list.
                    val skuBonuses = state.taskDetails.skuBonusList.filter {
                        it.skuName.lowercase().contains(state.skuSearchText)
                    }
                    // Keying rows by skuId keeps each row's identity when filtering moves it to
                    // another index. LazyColumn requires keys to be unique, so each skuId in the
                    // filtered list must appear only once.
                    items(
                        count = skuBonuses.size,
                        key = { index ->
                            skuBonuses[index].skuId
                        },
                        contentType = { null }
                    ) { index ->
                        val model = skuBonuses[index]
                        // The visible label is skuName, but a tap reports the skuId to the caller.
                        Text(
                            text = model.skuName,
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(vertical = 22.dp)
                                .clickable { onSkuSelected(model.skuId) },
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = roboto,
                                lineHeight = 20.sp,
                            )
                        )
                    }
                } else {
                    // Filtering starts from the options remembered on first composition, not from
                    // the current state.skuPickerState.
                    val options = optionsList.filter {
                        it.lowercase().contains(state.skuSearchText)
                    }
                    // With no key given, rows are identified by their position, so a row's
                    // identity shifts when the filter changes which options come before it.
                    items(
                        count = options.size,
                        contentType = { null }
                    ) { index ->
                        val option = options[index]
                        // A tap reports the option text exactly as stored, in its original case,
                        // not lowercased.
                        Text(
                            text = option,
                            modifier = modifier
                                .fillMaxWidth()
                                .padding(vertical = 22.dp)
                                .clickable { onSkuSelected(option) },
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = roboto,
                                lineHeight = 20.sp,
                            )
                        )
                    }
                }
            }

            // Adds space below the list so the last row does not sit right at the bottom edge of
            // the sheet.
            Spacer(modifier.height(16.dp))
        }
    }
}
