/*
 * Reducer for the registration-field store: each message returns a new State through copy and
 * leaves the old one untouched. Field edits rebuild the list with one element replaced. The picker
 * message toggles visibility rather than setting it.
 */
package presentation.decompose.registration.knauf_reg_fields.store

import com.arkivanov.mvikotlin.core.store.Reducer
import kotlinx.collections.immutable.toImmutableList
import presentation.mapper.toModel

object KnaufRegFieldsReducer : Reducer<KnaufRegFieldsStore.State, KnaufRegFieldsStore.Message> {
    override fun KnaufRegFieldsStore.State.reduce(
        msg: KnaufRegFieldsStore.Message
    ): KnaufRegFieldsStore.State =
        when (msg) {
            is KnaufRegFieldsStore.Message.SetRefFields -> {
                // Maps each loaded field to its presentation model with toModel, replacing any
                // previous list as a whole.
                copy(
                    regFields = msg.regFieldList.map {
                        it.toModel()
                    }.toImmutableList()
                )
            }
            is KnaufRegFieldsStore.Message.UpdateScreenState -> {
                copy(screenState = msg.screenState)
            }
            is KnaufRegFieldsStore.Message.UpdateTextValue -> {
                val values = regFields.toMutableList()
                // Any edit, typed or picked, marks the field optionSelected; a fieldIndex outside
                // the list throws IndexOutOfBoundsException.
                values[msg.fieldIndex] = regFields[msg.fieldIndex].copy(
                    value = msg.textValue,
                    optionSelected = true
                )
                copy(
                    regFields = values.toImmutableList()
                )
            }
            is KnaufRegFieldsStore.Message.ChangeValuePickerVisibility -> {
                copy(
                    showValuePicker = !showValuePicker,
                    currentPickerIndex = msg.fieldIndex
                )
            }
            is KnaufRegFieldsStore.Message.OnSearchTextChange -> {
                copy(searchText = msg.text)
            }
        }
}
