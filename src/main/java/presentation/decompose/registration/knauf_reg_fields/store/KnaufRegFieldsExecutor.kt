/*
 * Maps store actions and user intents for the registration-field screen to reducer messages.
 * Startup load results become the field list and a Loaded or Error screen state. Text edits and
 * option picks rewrite one field by index and then push the whole list to the user info facade.
 * Picker and search intents change only UI state and leave the facade alone.
 */
package presentation.decompose.registration.knauf_reg_fields.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import presentation.facade.UserInfoFacade

class KnaufRegFieldsExecutor(
    private val userInfoFacade: UserInfoFacade
) : CoroutineExecutor<KnaufRegFieldsStore.Intent, KnaufRegFieldsStore.Action, KnaufRegFieldsStore.State, KnaufRegFieldsStore.Message, KnaufRegFieldsStore.Label>() {

    override fun executeAction(action: KnaufRegFieldsStore.Action) {
        super.executeAction(action)
        when (action) {
            is KnaufRegFieldsStore.Action.RegFieldsLoaded -> {
                // The list is set before the state becomes Loaded, so by the time Loaded is
                // reduced the fields are already in state.
                dispatch(message = KnaufRegFieldsStore.Message.SetRefFields(regFieldList = action.regFieldList))
                dispatch(message = KnaufRegFieldsStore.Message.UpdateScreenState(screenState = KnaufRegFieldsStore.State.KnaufRegFieldsScreenState.Loaded))
            }
            KnaufRegFieldsStore.Action.RegFieldsFailed -> {
                dispatch(message = KnaufRegFieldsStore.Message.UpdateScreenState(screenState = KnaufRegFieldsStore.State.KnaufRegFieldsScreenState.Error))
            }
        }
    }

    override fun executeIntent(intent: KnaufRegFieldsStore.Intent) {
        when (intent) {
            is KnaufRegFieldsStore.Intent.OnTextChange -> {
                dispatch(message = KnaufRegFieldsStore.Message.UpdateTextValue(fieldIndex = intent.fieldIndex, textValue = intent.textValue))
                // state() is read after dispatch, so the facade receives the list that already
                // holds the new value.
                updateFacade(state = state())
            }
            is KnaufRegFieldsStore.Intent.OnSelectArrowClick -> {
                dispatch(message = KnaufRegFieldsStore.Message.ChangeValuePickerVisibility(fieldIndex = intent.fieldIndex))
            }
            KnaufRegFieldsStore.Intent.OnDismissValuePicker -> {
                // The reducer flips the picker flag whatever index is given, so this closes an
                // open picker and records 0 as the current picker index.
                dispatch(message = KnaufRegFieldsStore.Message.ChangeValuePickerVisibility(fieldIndex = 0))
            }
            is KnaufRegFieldsStore.Intent.OnOptionSelected -> {
                dispatch(message = KnaufRegFieldsStore.Message.UpdateTextValue(fieldIndex = intent.fieldIndex, textValue = intent.textValue))
                // Dispatched after the value update, this toggle closes the picker that was open
                // while choosing, then the facade gets the updated list.
                dispatch(message = KnaufRegFieldsStore.Message.ChangeValuePickerVisibility(fieldIndex = 0))
                updateFacade(state = state())
            }
            is KnaufRegFieldsStore.Intent.OnSearchTextChange -> {
                dispatch(message = KnaufRegFieldsStore.Message.OnSearchTextChange(text = intent.text))
            }
        }
    }

    /**
     * Sends a new List built from the current fields rather than the store's own collection.
     */
    private fun updateFacade(
        state: KnaufRegFieldsStore.State
    ) {
        // Обновляем юзер фасад данными с рег. полей
        userInfoFacade.updateRegFields(
            regFields = state.regFields.toList()
        )
    }
}
