/*
 * Renders an editable passport and tax-number form for the document editor, and switches the whole
 * screen on the store's result status: the form, a loading view, leaving for the main settings on
 * success, or an error text. Field values are read from the component's state flow, and each edit
 * or focus change goes back to the component through helpers built from it, so the form holds no
 * copy of field text. Local Compose state holds the per-field error messages, a flag that reveals
 * them and the date dialog's visibility. validateAllFields runs the pure
 * validateRussianPassportAndInn check, files each returned message under its field and turns the
 * flag on; after that, the LaunchedEffect re-runs it as watched fields change. The save button is
 * enabled by a derived check that combines field formats, placeholder values, the image count and
 * empty error holders.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import base.LoadingScreen
import base.support.camera.CameraPermission
import base.support.camera.CameraScreen
import com.example.ui_core.R
import kotlinx.collections.immutable.toImmutableList
import presentation.decompose.edit_documents.component.EditDocumentComponent
import presentation.decompose.edit_documents.store.EditDocumentStore
import ui_component.ProfileItemDataPicker
import ui_component.dialog.MyDatePickerDialog

/**
 * Takes the component as its only source of data and actions; the optional modifier parameter is
 * not applied anywhere in this body.
 */
@Composable
fun DocumentsEmptyEdit(
    modifier: Modifier = Modifier,
    component: EditDocumentComponent

) {
    // Collected as State rather than read once, so the derived validity check and the effect keys
    // below see each new store state and trigger recomposition.
    val state = component.state.collectAsState()
    // Each error holder is null while its field passes and a message otherwise. They are passed as
    // MutableState objects so validateAllFields and SubmitClick can write them from outside this
    // composable.
    var seriesError = remember { mutableStateOf<String?>(null) }
    var numberError = remember { mutableStateOf<String?>(null) }
    var issuedByWhomError = remember { mutableStateOf<String?>(null) }
    var departmentCodeError = remember { mutableStateOf<String?>(null) }
    var dateOfIssueError = remember { mutableStateOf<String?>(null) }
    // Needed by the photo-taken handler, which receives the Android context together with the
    // component.
    val context = LocalContext.current

    // Hides all error texts until validateAllFields first sets it, so a fresh form shows no
    // messages even though its fields start out invalid.
    val showErrors = remember { mutableStateOf(false) }
    val showDatePicker = remember { mutableStateOf(false) }
    // Handed to AddPhotoClick together with the component when the add-photo button is pressed.
    val manager = LocalFocusManager.current

    // derivedStateOf tracks every State it reads, the store state and the five error holders, so
    // validity recomputes without remember keys. Example: series "1234", number "567890", issuer
    // text, code "770001", a date other than "01.01.2005", a 12-digit INN, three images and no
    // errors gives true. Series "0000" or two images gives false. The exact default strings
    // ("0000", "000000", "Не заполнено", "01.01.2005", twelve zeros) count as unfilled, just like
    // empty input.
    val isFormValid by remember {
        derivedStateOf {
            state.value.documentSeries != "0000"
                    && state.value.documentSeries.isNotEmpty()
                    && state.value.documentSeries.length == 4

                    && state.value.documentNumber != "000000"
                    && state.value.documentNumber.isNotEmpty()
                    && state.value.documentNumber.length == 6

                    && state.value.documentIssuedByWhom != "Не заполнено"
                    && state.value.documentIssuedByWhom.isNotEmpty()

                    && state.value.documentDepartmentCode != "000000"
                    && state.value.documentDepartmentCode.isNotEmpty()
                    && state.value.documentDepartmentCode.length == 6

                    && state.value.documentDateOfIssue != "01.01.2005"
                    && state.value.documentDateOfIssue.isNotEmpty()

                    && state.value.inn != "000000000000"
                    && state.value.inn.isNotEmpty()
                    && state.value.inn.length == 12

                    && state.value.images.isNotEmpty()
                    && state.value.images.size == 3

                    && seriesError.value == null
                    && numberError.value == null
                    && issuedByWhomError.value == null
                    && departmentCodeError.value == null
                    && dateOfIssueError.value == null

        }
    }

    // Once messages are shown, re-check on each edit of a validated field so fixed fields clear.
    LaunchedEffect(
        state.value.documentNumber,
        state.value.documentIssuedByWhom,
        state.value.documentDateOfIssue
    ) {
        // Before the flag is set, this effect does nothing, so the messages first appear only
        // after an explicit validation.
        if (showErrors.value) {
            validateAllFields(
                state,
                seriesError,
                numberError,
                issuedByWhomError,
                departmentCodeError,
                dateOfIssueError,
                showErrors
            )
        }
    }

    // Only the Default status builds the form. The other three replace it entirely, so input,
    // dialogs and the camera exist only while the status is Default.
    when (val it = state.value.resultStatus) {
        is EditDocumentStore.State.DocumentResultStatus.Default -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The form is passed as the content slot, and the back action is delegated to the
                // component.
                DocumentsTitleNoEdit(
                    onBackClick = { component.onBackClick() },
                    title = "Документы",
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Shown read-only with a fixed document type; it still receives an
                            // input helper built from the component.
                            ProfileItem(
                                modifier = Modifier.fillMaxWidth(),
                                label = "Вид документа",
                                value = "Паспорт гражданина РФ",
                                isEditing = false,
                                onValueChange = DocumentTypeInput(component)
                            )

                            // The same 8 dp gap separates every pair of field rows below.
                            Spacer(Modifier.height(8.dp))

                            // Focus changes go to a per-field handler, and text edits to a
                            // per-field input.
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged(SeriesFocusHandler(component, state)),
                                label = "Серия*",
                                value = state.value.documentSeries,
                                isEditing = true,
                                onValueChange = SeriesInput(component)
                            )

                            // A message shows only when the flag is on and the holder is non-null;
                            // either condition alone hides it.
                            if (showErrors.value) {
                                seriesError.value?.let {
                                    Text(
                                        text = it,
                                        color = MaterialTheme.colorScheme.error
                                    )
                                }
                            }

                            // Gap before the number row.
                            Spacer(Modifier.height(8.dp))

                            // Number row: its value is also checked by
                            // validateRussianPassportAndInn, which expects exactly six digits.
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged(NumberFocusHandler(component, state)),
                                label = "Номер *",
                                value = state.value.documentNumber,
                                isEditing = true,
                                onValueChange = NumberInput(component)
                            )

                            // Shows the six-digit message filed by validateAllFields once errors
                            // are revealed.
                            if (showErrors.value) {
                                numberError.value?.let {
                                    Text(
                                        text = it,
                                        color = MaterialTheme.colorScheme.error
                                    )
                                }
                            }

                            // Gap before the issuer row.
                            Spacer(Modifier.height(8.dp))

                            // Issuer text uses an unspecified keyboard type because the value is
                            // free text, unlike the numeric code row.
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged(
                                        IssuedByWhomFocusHandler(
                                            component,
                                            state
                                        )
                                    ),
                                label = "Кем выдан *",
                                value = state.value.documentIssuedByWhom,
                                isEditing = true,
                                onValueChange = IssuedByWhomInput(component),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Unspecified)
                            )

                            // Holds the blank-issuer message when it is present.
                            if (showErrors.value) {
                                issuedByWhomError.value?.let {
                                    Text(
                                        text = it,
                                        color = MaterialTheme.colorScheme.error
                                    )
                                }
                            }

                            // Gap before the department code row.
                            Spacer(Modifier.height(8.dp))

                            // Numeric keyboard; the validity check requires six characters other
                            // than "000000".
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged(
                                        DepartmentCodeFocusHandler(
                                            component,
                                            state
                                        )
                                    ),
                                label = "Код подразделения *",
                                value = state.value.documentDepartmentCode,
                                isEditing = true,
                                onValueChange = DepartmentCodeInput(component),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                            )

                            // Reveals the department code message only when the flag is on and a
                            // message is held.
                            if (showErrors.value) {
                                departmentCodeError.value?.let {
                                    Text(
                                        text = it,
                                        color = MaterialTheme.colorScheme.error
                                    )
                                }
                            }

                            // The date field sits in its own centred Box, together with its error
                            // text.
                            Spacer(Modifier.height(8.dp))
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                // Text entry is enabled only while the value still contains
                                // "01.01.2005". Once a real date is stored, the row can be changed
                                // only through the dialog opened by onClick.
                                ProfileItemDataPicker(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(58.dp),
                                    label = "Дата выдачи *",
                                    value = state.value.documentDateOfIssue,
                                    isEditing = state.value.documentDateOfIssue.contains("01.01.2005"),
                                    keyboardOptions = KeyboardOptions.Default.copy(),
                                    icon = painterResource(id = R.drawable.ic_calendar),
                                    onValueChange = DateOfIssueInput(component),
                                    onClick = { showDatePicker.value = true }
                                )

                                // Drawn inside the centred Box, so the date error sits under the
                                // date field.
                                if (showErrors.value) {
                                    dateOfIssueError.value?.let {
                                        Text(
                                            text = it,
                                            color = MaterialTheme.colorScheme.error
                                        )
                                    }
                                }
                            }

                            // Gap before the registration address row.
                            Spacer(Modifier.height(8.dp))

                            // The registration address is edited like the other rows, but
                            // isFormValid never reads it, so it does not affect whether the save
                            // button is enabled.
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged(
                                        RegistrationAddressFocusHandler(
                                            component,
                                            state
                                        )
                                    ),
                                label = "Адрес регистрации *",
                                value = state.value.registrationAddress,
                                isEditing = true,
                                onValueChange = RegistrationAddressInput(component),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Unspecified)
                            )

                            // Gap before the INN row.
                            Spacer(Modifier.height(8.dp))

                            // The INN row's validity depends on being exactly 12 characters and
                            // not the all-zero default. validateRussianPassportAndInn never checks
                            // it.
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .onFocusChanged(InnFocusHandler(component, state)),
                                label = "ИНН *",
                                value = state.value.inn,
                                isEditing = true,
                                onValueChange = InnInput(component)
                            )

                            // A wider 22 dp gap separates the text fields from the photo block.
                            Spacer(Modifier.height(22.dp))

                            // Only the URIs of the stored images are shown, as an immutable list.
                            // The save button needs exactly three of them, so adding or removing a
                            // photo can flip isFormValid.
                            PhotoField(
                                onAddPhotoClick = AddPhotoClick(manager, component),
                                onRemovePhotoClick = RemovePhotoClick(component),
                                imageList = state.value.images.map { it.uri }
                                    .toImmutableList(),
                            )

                            // Gap between the photo block and the save button.
                            Spacer(Modifier.height(14.dp))


                            // Enabled only while isFormValid holds, so SubmitClick runs only
                            // with input that passed the checks above at the time of the click.
                            TextButton(
                                onClick = {
                                    SubmitClick(
                                        component = component,
                                        stateDelegate = state,
                                        numberErrorDelegate = numberError,
                                        issuedByWhomErrorDelegate = issuedByWhomError,
                                        departmentCodeErrorDelegate = departmentCodeError,
                                        dateOfIssueErrorDelegate = dateOfIssueError,
                                        showErrorsDelegate = showErrors,
                                        seriesErrorDelegate = seriesError
                                    ).invoke()
                                },
                                modifier = Modifier.fillMaxWidth(),
                                enabled = isFormValid,
                                colors = ButtonColors(
                                    containerColor = MaterialTheme.colorScheme.surfaceContainer, // Цвет фона кнопки
                                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant, // Цвет текста на кнопке
                                    disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest, // Цвет фона отключенной кнопки
                                    disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow // Цвет текста на отключенной кнопке
                                )
                            ) {
                                // The button content comes from a separate composable, so only
                                // colours and enablement are set here.
                                DocumentsEmptySaveLabel()
                            }

                        }
                    }

                )
            }
            //Спросить разрешение открыть камеру
            if (state.value.openCamera) {
                // The camera is drawn after the form Box, so it covers the form while openCamera
                // is true. A denied permission reports false through onAddPhotoClick, and the
                // photo, close and flash actions go through helpers built from the component.
                CameraPermission(
                    onPermissionDenied = { component.onAddPhotoClick(false) },
                    content = {
                        CameraScreen(
                            closeCamera = DocumentsEmptyEditAddPhoto(component),
                            isFlashEnabled = true,
                            onPhotoTaken = DocumentsEmptyEditImageEdit(context, component),
                            onFlashClick = DocumentsEmptyEditCameraFlash(component)
                        )
                    }
                )
            }
            // The dialog writes the chosen date to the component before hiding itself. Dismissing
            // only hides it and leaves the stored date as it was.
            if (showDatePicker.value) {
                MyDatePickerDialog(
                    onDateSelected = { selectedDate ->
                        component.onEditDocumentDateOfIssue(selectedDate)
                        showDatePicker.value = false
                    },
                    onDismiss = { showDatePicker.value = false }
                )
            }
        }

        is EditDocumentStore.State.DocumentResultStatus.Loading -> {
            // While saving, the loading view replaces the form; the local error state survives
            // because it is remembered above the status switch.
            LoadingScreen()
        }

        is EditDocumentStore.State.DocumentResultStatus.Success -> {
            // Keyed on Unit, so navigation is requested once each time the Success branch enters
            // composition, not again on each recomposition.
            LaunchedEffect(Unit) {
                component.onMainSettings()
            }
        }

        is EditDocumentStore.State.DocumentResultStatus.Error -> {
            // Shows the message of the throwable carried by the Error status in place of the form.
            Text(text = "Произошла ошибка: ${it.errorThrowable.message}")
        }
    }

}

/**
 * Recomputes all five error holders from the current store state and then reveals them. Each
 * holder is matched by a phrase inside the message text, so changing the wording in
 * validateRussianPassportAndInn must keep these phrases in step.
 */
internal fun validateAllFields(
    state: State<EditDocumentStore.State>,
    seriesError: MutableState<String?>,
    numberError: MutableState<String?>,
    issuedByWhomError: MutableState<String?>,
    departmentCodeError: MutableState<String?>,
    dateOfIssueError: MutableState<String?>,
    showErrors: MutableState<Boolean>
) {
    // Only number, issuer and date are passed, so messages can arise just for those three fields.
    val errors = validateRussianPassportAndInn(
        documentNumber = state.value.documentNumber,
        documentIssuedByWhom = state.value.documentIssuedByWhom,
        documentDateOfIssue = state.value.documentDateOfIssue
    )

    // firstOrNull gives null when no message has the phrase, which clears a previously shown error
    // for that field.
    seriesError.value = errors.firstOrNull { it.contains("серия паспорта") }
    // Matches "Неверный номер паспорта…", the six-digit message.
    numberError.value = errors.firstOrNull { it.contains("номер паспорта") }
    // The match is case-sensitive; the issuer message quotes 'Кем выдан' with this exact
    // capitalisation.
    issuedByWhomError.value = errors.firstOrNull { it.contains("Кем выдан") }
    // Like the other holders, this is reset to null whenever no message contains its phrase.
    departmentCodeError.value = errors.firstOrNull { it.contains("код подразделения") }
    // ignoreCase is needed because the date message begins with capital "Дата выдачи", which a
    // case-sensitive search for "дата выдачи" would miss.
    dateOfIssueError.value = errors.firstOrNull { it.contains("дата выдачи", ignoreCase = true) }

    // Set after the holders are written, so the first revealed frame already shows the new
    // messages.
    showErrors.value = true
}

/**
 * A pure check with no Compose state. It returns zero to three messages in a fixed order (number,
 * issuer, date) and an empty list when everything passes.
 */
fun validateRussianPassportAndInn(
    documentNumber: String,
    documentIssuedByWhom: String,
    documentDateOfIssue: String
): List<String> {
    // Messages are added in order, so the list order follows the checks below.
    val errors = mutableListOf<String>()

    // Проверка номера паспорта
    val passportNumberRegex = "\\d{6}".toRegex()
    // matches needs the whole string to fit the regex: "123456" passes, while "12345", "1234567"
    // and "12a456" each add the number message.
    if (!documentNumber.matches(passportNumberRegex)) {
        errors.add("Неверный номер паспорта. Ожидается 6 цифр.")
    }

    // Проверка на пустоту поля "Кем выдан"
    if (documentIssuedByWhom.isBlank()) {
        // isBlank also catches whitespace-only input such as "   ", which isNotEmpty in
        // isFormValid would accept.
        errors.add("Поле 'Кем выдан' не должно быть пустым.")
    }

    // Проверка даты выдачи
    if (documentDateOfIssue.isBlank()) {
        // Only blank is rejected here; the date's format is not checked, and the "01.01.2005"
        // default is handled only by isFormValid.
        errors.add("Дата выдачи паспорта не может быть пустой.")
    }

    // The list is returned whether or not it is empty, and callers check it for the phrases they
    // need.
    return errors
}
