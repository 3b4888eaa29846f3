/*
 * Renders the profile screen from the state flow of a ProfileComponent, and the result status
 * picks what is drawn: the profile form, a loading screen, or nothing for an error. The form has a
 * read-only mode showing the saved profile and an edit mode. In edit mode the phone, email and
 * birthday are read back from the store, and every change goes out through the component's
 * callbacks, so the store owns those values. Gender and the subscription flag are also kept as
 * local state, re-synced from the saved profile by keyed effects, because the save check compares
 * them with the saved values. Saving always submits the email and then the profile, and when the
 * email changed it calls onCodeScreen first. A Boolean-to-label mapping and a two-option gender
 * selector complete the file, and the selector puts true in the first slot and false in the
 * second.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import base.LoadingScreen
import com.example.ui_core.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import presentation.decompose.profile.component.ProfileComponent
import presentation.decompose.profile.store.ProfileStore
import theme.roboto
import ui_component.ProfileItemDataPicker
import ui_component.argreement_item.AgreementItemProfile
import ui_component.dialog.MyDatePickerDialog
import util.email_check.isValidEmail
import util.email_check.isValidPhoneNumber

@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
    component: ProfileComponent
) {
    // collectAsState with no initial value reads the current value of the component's state, and
    // each later emission recomposes the whole screen. Every branch and field below reads from
    // this snapshot.
    val state by component.state.collectAsState()
    val modifierFull = Modifier.fillMaxSize()
    // Controls the birthday dialog drawn at the bottom of the Box. It is set only by the date
    // field's click handler and cleared by both dialog callbacks.
    var showDatePicker by remember { mutableStateOf(false) }

    // Starts in read-only mode. The settings button is the only shown place that sets this, and it
    // sets it to true; nothing in this composable sets it back to false.
    var isEditing by remember { mutableStateOf(false) }

    // remember captures the saved sex only on the first composition. The effect below overwrites
    // the local pick whenever the stored value changes. For example, if the profile arrives after
    // the first frame, the value goes from null to the saved Boolean.
    var selectedGender by remember { mutableStateOf(state.profileInfo?.sex) }
    LaunchedEffect(state.profileInfo?.sex) {
        selectedGender = state.profileInfo?.sex
    }

    val requester = remember { FocusRequester() }

    // A null profile or a null flag counts as unsubscribed, so the value is always a plain Boolean
    // for the comparison in the save check.
    var isSubscribeChecked by remember { mutableStateOf(state.profileInfo?.notificationsEnabled == true) }
    LaunchedEffect(state.profileInfo?.notificationsEnabled) {
        isSubscribeChecked = state.profileInfo?.notificationsEnabled == true
    }

    // A one-shot guard for the email field's focus handler. Because it is remembered, the stored
    // email is cleared only on the first focus while this screen stays in composition.
    var isEmailClearedOnFocus by remember { mutableStateOf(false) }

    // True when the phone being edited differs from the saved one. A null saved phone counts as
    // different from any edited string, including an empty one. The effect reruns when either key
    // changes, so the flag follows edits to both values.
    var isTelephoneChange by remember { mutableStateOf(false) }
    LaunchedEffect(state.profileInfo?.phoneNumber, state.phoneNumber) {
        isTelephoneChange = state.phoneNumber != state.profileInfo?.phoneNumber
    }

    var isBirthDateEditing by remember { mutableStateOf(state.profileInfo?.birthDate == null) }



    // Default draws the form, Loading draws LoadingScreen, and Error draws nothing at all, so the
    // screen stays blank until the status changes.
    when (state.resultStatus) {
        ProfileStore.State.ProfileResultStatus.Default -> {
            // The caller's modifier comes first and then full size, so outside modifiers apply to
            // the whole screen. The status bar, navigation bar and keyboard insets keep the form
            // clear of system UI while the keyboard is open.
            Box(
                modifier = modifier
                    .then(modifierFull)
                    .padding(16.dp)
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .windowInsetsPadding(WindowInsets.ime)
                    .imePadding(),
            ) {
                // Vertical scrolling lets the longer edit form stay reachable when the keyboard
                // takes space from the Box.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Back navigation is left to the component, and this composable keeps no
                        // state of its own about it.
                        IconButton(
                            onClick = { component.onBackClick() },
                            modifier = Modifier.clip(RoundedCornerShape(12.dp))
                                .background(
                                    color = MaterialTheme.colorScheme.surfaceBright
                                )
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_back),
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                contentDescription = "back",
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                        Text(
                            text = "Профиль",
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 16.dp)
                                .align(
                                    alignment = Alignment.CenterVertically,
                                ),
                            style = TextStyle(
                                fontSize = 20.sp,
                                lineHeight = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        )
                        // The settings button shows only in read-only mode, and a click switches
                        // to edit mode. With a loaded profile, onProfileInfo is called before
                        // onEditClick, so the component has the profile first. With a null profile
                        // the screen still enters edit mode, but neither callback runs.
                        if (!isEditing) {
                            IconButton(
                                onClick = {
                                    isEditing = !isEditing
                                    state.profileInfo?.let {
                                        component.onProfileInfo(it)
                                        component.onEditClick(it)
                                    }
                                },
                                modifier = Modifier.clip(RoundedCornerShape(12.dp))
                                    .background(
                                        color = MaterialTheme.colorScheme.surfaceBright
                                    )
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.ic_setting),
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                                    contentDescription = "edit",
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    // The read-only branch shows saved values only, through ProfileItem with
                    // isEditing false and no change handler.
                    if (!isEditing) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                ProfileItem(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    label = "Фамилия",
                                    value = state.profileInfo?.lastName ?: "",
                                    isEditing = false
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                ProfileItem(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    label = "Имя",
                                    value = state.profileInfo?.firstName ?: "",
                                    isEditing = false
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // A null middle name shows an empty value, while an empty one
                                // shows the "not filled" placeholder. For example, null gives ""
                                // and "" gives the placeholder text.
                                ProfileItem(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    label = "Отчество",
                                    value =state.profileInfo?.middleName
                                        ?.ifEmpty { "Не заполнено" }
                                        ?: "",
                                    isEditing = false
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // A saved date d that is not empty shows as d with the " г."
                                // suffix. A null or empty date gives the placeholder, so the
                                // suffix never appears alone here. The weight of 1f makes this
                                // card and the gender card share the row equally.
                                ProfileItem(
                                    modifier = Modifier
                                        .weight(1f),
                                    label = "Дата рождения",
                                    value = state.profileInfo?.birthDate
                                        ?.takeIf { it.isNotEmpty() }
                                        ?.plus(" г.")
                                        ?: "Не заполнено",
                                    isEditing = false
                                )
                                Spacer(Modifier.width(8.dp))
                                // The sex is a nullable Boolean. true and false go through
                                // toGenderString, and null shows the "undetermined" text.
                                ProfileItem(
                                    modifier = Modifier
                                        .weight(1f),
                                    label = "Пол",
                                    value = state.profileInfo?.sex?.toGenderString() ?: "Не определено",
                                    isEditing = false
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Only the first 11 characters are shown. A 12-character saved
                                // number shows without its last character, and shorter numbers
                                // show unchanged.
                                ProfileItem(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    label = "Телефон",
                                    value = state.profileInfo?.phoneNumber?.take(11) ?: "",
                                    isEditing = false
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                ProfileItem(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    label = "Email",
                                    value = state.profileInfo?.email ?: "",
                                    isEditing = false
                                )
                            }
                        }
                    } else {

                        // In edit mode the three name fields stay read-only and use
                        // inverseOnSurface. That sets them apart from the fields this form can
                        // change, and the save check does not look at them.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                label = "Фамилия",
                                value = state.profileInfo?.lastName ?: "",
                                isEditing = false,
                                valueColor = MaterialTheme.colorScheme.inverseOnSurface
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                label = "Имя",
                                value = state.profileInfo?.firstName ?: "",
                                isEditing = false,
                                valueColor = MaterialTheme.colorScheme.inverseOnSurface
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                label = "Отчество",
                                value =state.profileInfo?.middleName
                                    ?.ifEmpty { "Не заполнено" }
                                    ?: "",
                                isEditing = false,
                                valueColor = MaterialTheme.colorScheme.inverseOnSurface
                            )
                        }
                        Spacer(Modifier.height(8.dp))
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The birthday can be edited only while no date is saved. isEditing,
                            // the dialog trigger and the brighter onSurface color all test the
                            // same emptiness of the saved date. Once a date is saved, the field
                            // shows it with the suffix, and clicks leave showDatePicker false.
                            ProfileItemDataPicker(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .indication(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ),
                                label = "Дата рождения",
                                value = if (!state.profileInfo?.birthDate.isNullOrEmpty()) {
                                    "${state.profileInfo?.birthDate?.takeIf { b -> b.isNotEmpty() } ?: ""} г."
                                        .takeIf { it != " г." } ?: state.birthday
                                } else {
                                    // Shows the birthday picked in this session from the store
                                    // with the suffix added. An empty store value therefore shows
                                    // the suffix alone until a date is chosen.
                                    state.birthday + " г."
                                },
                                isEditing = state.profileInfo?.birthDate.isNullOrEmpty(),
                                onValueChange = { component.onBirthdayChanged(it) },
                                onClick = {
                                    showDatePicker = state.profileInfo?.birthDate.isNullOrEmpty()
                                },
                                icon = painterResource(R.drawable.ic_calendar),
                                valueColor = if (state.profileInfo?.birthDate.isNullOrEmpty()
                                )
                                    MaterialTheme.colorScheme.onSurface
                                else
                                    MaterialTheme.colorScheme.inverseOnSurface,
                                keyboardOptions = KeyboardOptions.Default
                            )
                            Spacer(Modifier.height(8.dp))
                            // In edit mode the selector is always interactive. A pick updates the
                            // local copy at once, so the radios and the save check react without
                            // waiting for the store, and it is also sent to the component. The
                            // null check only filters the callback's nullable type.
                            ProfileItemGenderSelector(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                selectedGender = selectedGender,
                                onGenderSelected = {
                                    if (it != null) {
                                        selectedGender = it
                                        component.onSexChanged(it)
                                    }
                                },
                                isEditing = true,
                                valueColor = MaterialTheme.colorScheme.onSurface
                            )


                            Spacer(Modifier.height(8.dp))
                            // The field shows the store's phone cut to 11 characters. An edit goes
                            // to the store only if it has at most 11 characters and digits only;
                            // otherwise it is dropped and the field keeps its old value. For
                            // example, typing a letter or pasting 12 digits changes nothing, while
                            // clearing the field passes, since an empty string meets both tests.
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                label = "Телефон *",
                                value = state.phoneNumber.take(11),
                                isEditing = true,
                                onValueChange = {
                                    if (it.length <= 11 && it.all { char -> char.isDigit() }) {
                                        component.onPhoneChanged(it)
                                    }
                                }
                            )
                            Spacer(Modifier.height(8.dp))
                            // On the first focus the stored email is set to an empty string, and
                            // the flag stops later focus changes from clearing it again. An empty
                            // email fails isValidEmail, so the save button stays disabled until a
                            // valid address is entered. The FocusRequester is attached here.
                            ProfileItem(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(requester)
                                    .onFocusChanged {
                                        if (it.isFocused && !isEmailClearedOnFocus) {
                                            component.onEmailChanged("")
                                            isEmailClearedOnFocus = true
                                        }
                                    },
                                label = "Email *",
                                value = state.email,
                                isEditing = false,
                                valueColor = MaterialTheme.colorScheme.inverseOnSurface,
                                onValueChange = {
                                    component.onEmailChanged(it)
                                }
                            )
                            // This note sits under the email field and is always shown in edit
                            // mode.
                            Text(
                                text= "Для смены Email обратитесь в службу поддержки",
                                modifier = Modifier
                                    .padding(start = 8.dp, top = 8.dp),
                                style = TextStyle(
                                    fontSize = 12.sp,
                                    lineHeight = 16.sp,
                                    color = MaterialTheme.colorScheme.onSurface,
                                )
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // The agreement row is drawn only when the saved profile has a
                            // non-null notifications flag, and that flag is its starting checked
                            // state. Each toggle updates the local flag for the save check and
                            // forwards the value to the component.
                            state.profileInfo?.notificationsEnabled?.let { notificationsEnabled ->
                                AgreementItemProfile(
                                    initialIsChecked = notificationsEnabled,
                                    text = "Я хочу получать новости и оповещения по email и СМС",
                                    append = "",
                                    onClickText = {}
                                ) { checked ->
                                    isSubscribeChecked = checked
                                    component.onSubscribeChanged(checked)
                                }
                            }
                            Spacer(modifier = Modifier.height(40.dp))
                            // All four button colors are given explicitly. The disabled pair uses
                            // the lowest surface-container tones, which shows when isComplete is
                            // false.
                            val buttonColor = ButtonColors(
                                containerColor = MaterialTheme.colorScheme.surfaceContainer,
                                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                                disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                                disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow
                            )
                            // The save button needs every check to pass. The email must be valid,
                            // and the phone must be non-empty and valid. There must be a birthday,
                            // either entered in this session or already saved. At least one of
                            // gender, email, phone or subscription must also differ from the saved
                            // profile, or a birthday must be picked where none was saved. Name
                            // fields are not part of the check, so a valid form with
                            // nothing changed keeps the button disabled.
                            val isComplete = isValidEmail(state.email) && state.phoneNumber.isNotEmpty() &&
                                    isValidPhoneNumber(state.phoneNumber) &&
                                    (
                                            state.birthday.isNotEmpty() || (state.profileInfo?.birthDate?.isNotBlank()
                                                ?: false)
                                            ) &&
                                    ((state.profileInfo?.birthDate.isNullOrEmpty() && state.birthday.isNotEmpty()) ||
                                    selectedGender != state.profileInfo?.sex ||
                                    state.email != state.profileInfo?.email ||
                                    isTelephoneChange ||
                                    isSubscribeChecked != (state.profileInfo?.notificationsEnabled
                                        ?: false))
                            // Both branches submit the email before the profile. When the email
                            // differs from the saved one, onCodeScreen runs first, before either
                            // submit. The local birthday-editing flag is cleared after the calls
                            // are made. The button stays enabled only while isComplete holds.
                            TextButton(
                                onClick = {
                                    if (state.email != state.profileInfo?.email) {
                                        component.onCodeScreen()
                                        component.onSubmitEmail()
                                        component.onSubmitProfile()
                                    } else {
                                        component.onSubmitEmail()
                                        component.onSubmitProfile()
                                    }
                                    isBirthDateEditing = false
                                },
                                modifier = Modifier.then(Modifier.fillMaxWidth()),
                                enabled = isComplete,
                                colors = buttonColor,
                            ) {
                                Text(
                                    text = "Сохранить",
                                    style = TextStyle(
                                        fontSize = 16.sp,
                                        lineHeight = 22.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        color = MaterialTheme.colorScheme.onBackground,
                                    )
                                )
                            }
                        }
                    }
                }
                // The dialog is drawn inside the Box after the Column, so it overlays the form.
                // Choosing a date sends it to the store through the same onBirthdayChanged
                // callback as the field, then closes the dialog. Dismissing closes it and leaves
                // the store unchanged.
                if (showDatePicker) {
                    MyDatePickerDialog(
                        onDateSelected = {
                            component.onBirthdayChanged(it)
                            showDatePicker = false
                        },
                        onDismiss = { showDatePicker = false }
                    )
                }
            }
        }
        // While the store reports loading, the whole form is replaced, and local remembered state
        // such as edit mode is kept for when Default returns.
        ProfileStore.State.ProfileResultStatus.Loading -> {
            LoadingScreen()
        }
        is ProfileStore.State.ProfileResultStatus.Error -> Unit
    }

}
/**
 * true maps to the male label and false to the female one, matching the selector below, where true
 * is the first radio. The read-only view uses this to show the saved sex.
 */
fun Boolean.toGenderString(): String {
    return when (this) {
        true -> "Мужской"
        false -> "Женский"
    }
}
/**
 * Draws a fixed 72dp rounded card with a required-field label and two radio buttons. true selects
 * the first one, false the second, and null leaves both unselected. When isEditing is false, the
 * radios are disabled and their click handlers are also guarded, so onGenderSelected cannot fire.
 * The callback only ever receives true or false from here, though its type allows null.
 */
@Composable
fun ProfileItemGenderSelector(
    modifier: Modifier = Modifier,
    selectedGender: Boolean?,
    onGenderSelected: (Boolean?) -> Unit,
    isEditing: Boolean,
    valueColor: Color = MaterialTheme.colorScheme.onSurface
) {
    Column(
        modifier = modifier
            .then(Modifier.height(72.dp))
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surfaceBright, shape = RoundedCornerShape(12.dp))

            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(

            text = "Пол *",
            modifier = Modifier
                .then(
                    Modifier
                        .padding(top = 8.dp),
            ),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                color = valueColor
            )
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The four positional colors are selected, unselected, disabled-selected and
                // disabled-unselected, and all of them are valueColor. The selected option
                // therefore differs from the other only by the filled dot, and the look does not
                // change with isEditing.
                RadioButton(
                    selected = selectedGender == true,
                    onClick = {
                        if (isEditing) onGenderSelected(true)
                    },
                    colors = RadioButtonColors(
                        valueColor,
                        valueColor,
                        valueColor,
                        valueColor,
                    ),
                    enabled = isEditing
                )
                Spacer(Modifier.width(4.dp))
                Text(
                    text = "Мужской",
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = roboto,
                        lineHeight = 24.sp,
                        color = valueColor
                    )
                )
            }
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This mirrors the first radio but for false. The 8dp spacer after it is wider
                // than the first option's 4dp.
                RadioButton(
                    selected = selectedGender == false,
                    onClick = {
                        if (isEditing) onGenderSelected(false)
                    },
                    colors = RadioButtonColors(
                        valueColor,
                        valueColor,
                        valueColor,
                        valueColor,
                    ),
                    enabled = isEditing
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "Женский",
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontFamily = roboto,
                        lineHeight = 24.sp,
                        color = valueColor
                    )
                )
            }

        }

    }
}
