/*
 * Renders an edit form for bank details whose values live in the BankEditComponent's state: each
 * field reads its string from the collected state and sends edits back through the component's
 * onEdit callbacks, so the screen keeps no copy of the text itself. Validity for each field is
 * derived from the current state and gates the submit button. Clicking submit sets a local
 * submitted flag before calling onSubmit, and an effect keyed on resultStatus then decides whether
 * to navigate to the main settings. Entering a full nine-character BIK also asks the component to
 * look the bank up.
 */
package presentation.ui

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import presentation.decompose.bank_edit.component.BankEditComponent
import presentation.decompose.bank_edit.store.BankEditStore
import theme.roboto

@Composable
fun BankDetailsScreenEdit(
    modifier: Modifier = Modifier,
    component: BankEditComponent
) {
    // Collected as Compose State, so every new state from the component recomposes the screen and
    // re-reads all the fields below.
    val state = component.state.collectAsState()
    
    // Проверка валидности данных для активации кнопки
    val isBikValid = remember(state.value.bankBik) {
        // remember is keyed on the BIK string, so this check reruns only when that string changes;
        // for example 12345678 is invalid, and adding a ninth digit to make 123456789 makes it
        // valid.
        state.value.bankBik.length == 9 && state.value.bankBik.all { it.isDigit() }
    }
    val isCorrAccountValid = remember(state.value.bankCorrAccount) {
        // Must be exactly 20 digits; 19 digits, or 20 characters with any letter among them, fails
        // and marks the field as an error.
        state.value.bankCorrAccount.length == 20 && state.value.bankCorrAccount.all { it.isDigit() }
    }
    val isBankNameValid = remember(state.value.bankName) {
        // Only emptiness is checked, and the value checked is bankName, while the name field below
        // displays bankNameFoBik.
        state.value.bankName.isNotEmpty()
    }
    val isPaymentAccountValid = remember(state.value.bankPaymentAccount) {
        state.value.bankPaymentAccount.length == 20 && state.value.bankPaymentAccount.all { it.isDigit() }
    }
    // A plain value recomputed on each recomposition from the four remembered checks; it drives
    // both the button's enabled flag and the guard inside its onClick.
    val isFormValid = isBikValid && isCorrAccountValid && isBankNameValid && isPaymentAccountValid
    // Remembered across recompositions so the effect can tell a result that follows this screen's
    // submit from other status changes; it starts false each time the screen enters composition.
    val submitted = remember { mutableStateOf(false) }
    LaunchedEffect(state.value.resultStatus) {
        // Navigation happens only when, after a submit, the status becomes Success with code 0.
        // Any other status, or a nonzero code, keeps the user on the screen; an Error ends the
        // submit, so a later BIK lookup's Success does not navigate.
        val status = state.value.resultStatus
        if (status is BankEditStore.State.BankEditResultStatus.Error) submitted.value = false
        if (submitted.value && status is BankEditStore.State.BankEditResultStatus.Success && status.code == 0) {
            // If resultStatus changes during this one-second pause, LaunchedEffect cancels this
            // coroutine and restarts with the new key, so navigation for the earlier Success is
            // dropped.
            delay(1000)
            component.onMainSettings()
        }
    }
    
    // Wraps the form in the settings header; its onClick leaves through onBackClick without
    // submitting anything.
    SettingsTitleNoEdit(
        title = "Банковские реквизиты",
        onClick = {
            component.onBackClick()
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Внимание! Убедитесь, что Вы являетесь владельцем счета",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    lineHeight = 20.sp
                )
            )
            
            Spacer(modifier = Modifier.height(16.dp))
            
            // БИК банка
            ProfileItem(
                modifier = Modifier.fillMaxWidth()
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && state.value.bankBik == "Не заполнено") {
                            // A focused field that still holds the placeholder text is cleared
                            // through the component, so the user types into an empty value rather
                            // than after the placeholder.
                            component.onEditBankBik("")
                        }
                    },
                label = "Бик Банка",
                value = state.value.bankBik,
                isEditing = true,
                isError = !isBikValid,
                onValueChange = {
                    if (it.length <= 9) {
                        // Input longer than nine characters is dropped whole, so the field keeps
                        // its previous value; a ten-character paste changes nothing.
                        Log.d("BankDetails", "New BIK: $it")
                        component.onEditBankBik(it)
                        // The lookup is requested as soon as the text reaches exactly nine
                        // characters, for example when the ninth digit of 123456789 is typed.
                        if (it.length == 9) {
                            component.onGetBankBik(bankBik = it)
                        }
                    }
                }
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Корреспондентский счет
            ProfileItem(
                modifier = Modifier.fillMaxWidth()
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && state.value.bankCorrAccount == "Не заполнено") {
                            component.onEditBankCorrAccount("")
                        }
                    },
                label = "Корреспондентский счет",
                value = state.value.bankCorrAccount,
                isEditing = true,
                isError = !isCorrAccountValid,
                onValueChange = {
                    if (it.length <= 20) {
                        // The 20-character cap matches the payment account below; letters still
                        // get through here and are caught only by the validity flag.
                        component.onEditBankCorrAccount(it)
                    }
                }
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Наименование банка
            ProfileItem(
                modifier = Modifier.fillMaxWidth()
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && state.value.bankNameFoBik == "Не заполнено") {
                            // The placeholder test reads bankNameFoBik, the displayed value, while
                            // the clearing goes through onEditBankName; the field is read-only
                            // with a transparent cursor, so it is not typed into directly.
                            component.onEditBankName("")
                        }
                    },
                label = "Наименование банка",
                value = state.value.bankNameFoBik,
                isEditing = true,
                isError = !isBankNameValid,
                readOnly = true,
                cursorColor = SolidColor(Color.Transparent),
                keyboardOptions = KeyboardOptions.Default,
                onValueChange = {
                    component.onEditBankName(it)
                }
            )
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // Расчетный счет
            ProfileItem(
                modifier = Modifier.fillMaxWidth()
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused && state.value.bankPaymentAccount == "Не заполнено") {
                            component.onEditBankPaymentAccount("")
                        }
                    },
                label = "Расчетный счет",
                value = state.value.bankPaymentAccount,
                isEditing = true,
                isError = !isPaymentAccountValid,
                onValueChange = {
                    if (it.length <= 20) {
                        // Capped at 20 characters, the same as the correspondent account.
                        component.onEditBankPaymentAccount(it)
                    }
                }
            )
            
            Spacer(modifier = Modifier.height(20.dp))
            
            // Disabled until all four checks pass; onClick repeats the same condition before
            // submitting.
            TextButton(
                onClick = {
                    if (isFormValid) {
                        // Set before onSubmit so that, when the store publishes its result, the
                        // effect already treats this submit as pending.
                        submitted.value = true
                        component.onSubmit()
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = isFormValid,
                colors = ButtonColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainer,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                    disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow
                )
            ) {
                Text(
                    text = "Отправить ",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}
