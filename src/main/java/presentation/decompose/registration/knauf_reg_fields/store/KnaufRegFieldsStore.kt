/*
 * Declares the contract of an MVIKotlin store for a registration fields screen. The UI sends
 * Intents, Actions report whether the field list loaded, and Messages are the state changes. State
 * holds the fields, the value picker bottom sheet, its search text and the Next button flag.
 */
package presentation.decompose.registration.knauf_reg_fields.store

import com.arkivanov.mvikotlin.core.store.Store
import com.lanlaria.common_info.domain.model.RegField
import domain.models.trading_point.BottomSheetPickerOption
import kotlinx.collections.immutable.ImmutableList
import presentation.model.RegFieldModel

interface KnaufRegFieldsStore :
    Store<
            KnaufRegFieldsStore.Intent,
            KnaufRegFieldsStore.State,
            KnaufRegFieldsStore.Label,
            > {

    sealed interface Intent {
        /**
         * Fields are addressed by their position in regFields, so fieldIndex must follow that
         * list's order.
         */
        data class OnTextChange(
            val fieldIndex: Int,
            val textValue: String,
        ) : Intent

        data object OnDismissValuePicker : Intent

        data class OnSelectArrowClick(
            val fieldIndex: Int,
        ) : Intent

        data class OnOptionSelected(
            val fieldIndex: Int,
            val textValue: String,
        ) : Intent

        data class OnSearchTextChange(
            val text: String,
        ) : Intent

    }

    /**
     * currentPickerIndex pairs with showValuePicker to tell which field the open picker edits.
     */
    data class State(
        val screenState: KnaufRegFieldsScreenState,
        val nextButtonEnabled: Boolean,
        val showValuePicker: Boolean,
        val currentPickerIndex: Int,
        val searchText: String,
        val pickerOptionsList: ImmutableList<BottomSheetPickerOption>,
        val regFields: ImmutableList<RegFieldModel>,
    ) {
        sealed class KnaufRegFieldsScreenState {
            data object Loading : KnaufRegFieldsScreenState()
            data object Error : KnaufRegFieldsScreenState()
            data object Loaded : KnaufRegFieldsScreenState()
        }
    }

    /**
     * Actions are not sent by the UI. They carry the result of loading the field list.
     */
    sealed interface Action {
        data class RegFieldsLoaded(
            val regFieldList: List<RegField>
        ) : Action
        data object RegFieldsFailed : Action
    }

    sealed interface Message {
        data class UpdateTextValue(
            val fieldIndex: Int,
            val textValue: String,
        ) : Message

        data class ChangeValuePickerVisibility(val fieldIndex: Int) : Message

        /**
         * Holds domain RegField values while State keeps RegFieldModel, so the list is converted
         * before it reaches state.
         */
        data class SetRefFields(
            val regFieldList: List<RegField>
        ) : Message

        data class UpdateScreenState(val screenState: State.KnaufRegFieldsScreenState) : Message

        data class OnSearchTextChange(
            val text: String,
        ) : Message
    }

    sealed interface Label
}
