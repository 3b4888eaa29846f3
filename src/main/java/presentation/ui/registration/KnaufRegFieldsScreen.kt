/*
 * Renders a registration form from store state, showing each field as a free-text input or a
 * select field, with a next button that stays disabled while any field value is empty. Edits,
 * arrow clicks, option picks, back and next clicks all go to the component, which updates the
 * state collected here. Select fields open a bottom-sheet picker whose options are parsed from the
 * options string of the field at currentPickerIndex. A progress indicator overlays the form while
 * the screen state is Loading.
 */
package presentation.ui.registration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import domain.models.trading_point.BottomSheetPickerOption

import presentation.decompose.registration.knauf_reg_fields.component.KnaufRegFieldsComponent
import presentation.decompose.registration.knauf_reg_fields.store.KnaufRegFieldsStore
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthMainBox
import presentation.ui.components.AuthOutlinedTextField
import presentation.ui.components.SelectTextField
import presentation.ui.components.ValuePickerBottomSheet

import theme.surfContainerLowLight

@Composable
fun KnaufRegFieldsScreen(
    modifier: Modifier = Modifier,
    component: KnaufRegFieldsComponent
) {

    // Each new state from the component recomposes the screen, so every value below is re-read
    // from the latest state.
    val state by component.state.collectAsState()

    val regFields = state.regFields

    // For example, values "Ann" and "" give false. An empty field list gives true, because none on
    // an empty list is true.
    val nextButtonEnabled = regFields.none{ it.value == "" }

    val currentPickerIndex = state.currentPickerIndex

    val pickerOptions = remember (
        key1 = currentPickerIndex,
        key2 = regFields.getOrNull(currentPickerIndex)?.options
    ){
        // This is recomputed when the picker index or that field's options change (the fields
        // arrive after the first composition). It parses that field's options as
        // a JSON array of strings. Any exception, including an index outside the list, gives an
        // empty option list.
        val optionList = try {
            Gson().fromJson<List<String>>(
                state.regFields[state.currentPickerIndex].options,
                object : TypeToken<List<String>>() {}.type
            )
        } catch (e : Exception){
            listOf()
        }
        // Option ids are positions in the parsed list, so ["A", "B"] becomes ids 0 and 1.
        optionList.mapIndexed{index, option ->
            BottomSheetPickerOption(id = index, name = option)
        }
    }

    // The Box stacks the form, the loading indicator and the picker sheet, so the later two draw
    // over the form.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        AuthMainBox(
            modifier = modifier,
            onBackClick = {
                component.onBackClick()
            }
        ) {
            // List order sets both the display order and the index passed back to the component. A
            // fieldType other than "text" or "select" renders nothing, yet its value still counts
            // toward nextButtonEnabled.
            state.regFields.forEachIndexed{ index, model ->
                when(model.fieldType){

                    "text" -> {
                        AuthOutlinedTextField(
                            text = model.value,
                            onValueChange = {
                                component.onTextValueChange(index, it)
                            },
                            initialLabel = model.fieldName
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                    "select" -> {
                        SelectTextField(
                            valueSelected = model.optionSelected,
                            initialTextValue = model.fieldName,
                            selectedTextValue = model.value,
                            iconButtonEnabled = true,
                            onIconButtonClick = {
                                component.onSelectArrowClick(index)
                            }
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            AuthButton(
                text = "Далее",
                onClick = {
                          component.onNextClick()
                },
                isEnabled = nextButtonEnabled
            )
        }

        // Loading only draws the indicator on top and does not disable the fields or the button.
        if(state.screenState == KnaufRegFieldsStore.State.KnaufRegFieldsScreenState.Loading){
            CircularProgressIndicator(
                modifier = modifier.align(Alignment.Center),
                color = surfContainerLowLight
            )
        }

        if(state.showValuePicker){
            // headerText indexes regFields directly, so currentPickerIndex must point to an
            // existing field whenever showValuePicker is true. Unlike pickerOptions, this read has
            // no fallback.
            ValuePickerBottomSheet(
                searchText = state.searchText,
                headerText = state.regFields[state.currentPickerIndex].fieldName,
                onDismissRequest = {component.onDismissValuePicker()},
                onSearchTextChange = {component.onSearchTextChange(it)},
                optionsList = pickerOptions,
                onOptionClick = {
                    component.onOptionSelected(state.currentPickerIndex, it)
                }
            )
        }

    }

}
