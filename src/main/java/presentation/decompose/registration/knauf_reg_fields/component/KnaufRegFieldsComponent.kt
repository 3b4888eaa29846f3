/*
 * Declares what the registration fields screen's UI can observe and call, plus a factory the
 * parent uses to build it with its own back and next callbacks and a component context.
 */
package presentation.decompose.registration.knauf_reg_fields.component

import com.arkivanov.decompose.ComponentContext

import domain.models.trading_point.BottomSheetPickerOption

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.registration.knauf_reg_fields.store.KnaufRegFieldsStore

interface KnaufRegFieldsComponent {

    val state: StateFlow<KnaufRegFieldsStore.State>
    fun onBackClick()
    fun onNextClick()
    fun onTextValueChange(fieldIndex: Int, textValue: String)
    fun onSelectArrowClick(fieldIndex: Int)
    /**
     * fieldIndex names the field that the picked option is applied to.
     */
    fun onOptionSelected(fieldIndex: Int, option: BottomSheetPickerOption)
    fun onDismissValuePicker()
    fun onSearchTextChange(text: String)

    interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            nextClick: () -> Unit,
            componentContext: ComponentContext
        ): KnaufRegFieldsComponent
    }
}
