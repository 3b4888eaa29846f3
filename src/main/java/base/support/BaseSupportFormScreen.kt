/*
 * Renders a support appeal form as Compose UI that is driven entirely by the component's state
 * flow. The form has an anonymity toggle, subject and appeal text fields, an attachment picker
 * with thumbnail previews, and a send button. Each user action is forwarded to a
 * BaseSupportFormScreenComponent callback, and the screen redraws from the state the component
 * publishes back. The only value held locally is one boolean dialog flag. When the state marks the
 * camera as shown, a permission gate and camera overlay are drawn over the form. On every
 * composition the screen also tells the component whether the bottom bar should be visible, based
 * on the keyboard and camera state.
 */
package base.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import base.AppBarWithBackButton
import base.BaseDialog
import base.support.camera.CameraPermission
import base.support.camera.CameraScreen
import base.support.decompose.component.BaseSupportFormScreenComponent

import coil.compose.rememberAsyncImagePainter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import theme.roboto

import ui_component.TransparentCheckbox

import util.keyboard_state.keyboardAsState

/**
 * Milliseconds to wait after asking the soft keyboard to hide and before navigating back; the wait
 * is used only when the keyboard was open at the back press.
 */
private const val DELAY_TO_HIDE_KEYBOARD = 100L
/**
 * Attachment limit that the add-file card is checked against: with 3 files the card is shown, with
 * 4 it disappears, and it reappears after any removal.
 */
private const val FILES_MAX_COUNT = 4

/**
 * isAuthSupport only changes the spacing at the bottom of the scrolling column, 16dp when true and
 * 96dp otherwise; everything else comes from the component.
 */
@Composable
fun BaseSupportFormScreen(
    modifier: Modifier = Modifier,
    component: BaseSupportFormScreenComponent,
    isAuthSupport: Boolean,
) {
    // Every change the component publishes recomposes this screen, and all fields, validity flags,
    // the file list and the camera flags are read from this single snapshot.
    val state by component.state.collectAsState()
    // Keyboard visibility as observable state; it decides how back navigation behaves and whether
    // the bottom bar is shown.
    val isKeyboardOpen by keyboardAsState()
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    // A scope bound to this composition, used so the back handler can suspend on the keyboard
    // delay without blocking the click callback.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current

    // Controls the dialog drawn at the end of the Box; it survives recomposition but resets if the
    // screen leaves composition.
    var showStub by remember { mutableStateOf(false) }

    // The background is painted twice: first the solid theme colour, then the drawable stretched
    // over the whole box and tinted with onBackground; navigation bar padding on the outer box
    // also applies to the camera overlay.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .paint(
                painterResource(com.example.ui_core.R.drawable.main_background),
                contentScale = ContentScale.FillBounds,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
            )
            .navigationBarsPadding()
    ) {
        // Status bar padding and the outer padding sit before verticalScroll, so they stay fixed;
        // imePadding comes after it, so the keyboard inset is added to the scrolled content and
        // the lower fields can be scrolled above the keyboard.
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
                .imePadding()
        ) {
            // With the keyboard open, back hides it, waits if needed, requests the bottom bar and
            // then navigates; with the keyboard closed, it navigates at once.
            AppBarWithBackButton(
                navigateBack = {
                    if (isKeyboardOpen) {
                        coroutineScope.launch {
                            keyboardController?.hide()
                            // Give the keyboard time to close before leaving the screen
                            if(isKeyboardOpen){
                                delay(DELAY_TO_HIDE_KEYBOARD)
                            }
                            // The bottom bar is requested visible explicitly before leaving,
                            // because it was hidden while the keyboard was open.
                            component.onShowBottomBar(true)
                            component.onBackClick()
                        }
                    } else {
                        component.onBackClick()
                    }
                },
                title = stringResource(com.example.ui_core.R.string.form)
            )
            Spacer(Modifier.height(16.dp))
            // The whole card is the click target; the checkbox inside only mirrors
            // state.appealAnonymously, and toggling goes through the component.
            Card(
                onClick = { component.onClickAnonimCheckBox() },
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright)
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TransparentCheckbox(
                        checked = state.appealAnonymously
                    )
                    Spacer(Modifier.width(14.dp))
                    Text(
                        text = stringResource(com.example.ui_core.R.string.contact_anonimously),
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
            Spacer(Modifier.height(16.dp))
            // isSubject tells FormTextCard that this is the subject field rather than the appeal
            // field.
            FormTextCard(
                FormTextCardParams(
                    bodyText = state.subjectText,
                    showError = !state.isSubjectTextValid,
                    onTextChange = { component.onSubjectTextChanged(it) },
                    isSubject = true
                )
            )
            Spacer(Modifier.height(16.dp))
            // Same card as the subject field with isSubject false; its error display follows
            // isAppealTextValid.
            FormTextCard(
                FormTextCardParams(
                    bodyText = state.appealText,
                    showError = !state.isAppealTextValid,
                    onTextChange = { component.onAppealTextChanged(it) },
                    isSubject = false
                )
            )
            Spacer(Modifier.height(16.dp))
            // This hint is shown permanently, whatever the validity flags say.
            Text(
                text = stringResource(com.example.ui_core.R.string.field_cannot_be_empty),
                modifier = Modifier.padding(start = 14.dp),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.secondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    lineHeight = 20.sp
                )
            )
            Spacer(Modifier.height(24.dp))
            if (state.fileList.size < FILES_MAX_COUNT) {
                // Focus is cleared first so the keyboard drops before the add-file flow starts;
                // the same callback is also used to close the camera and on permission denial.
                Card(
                    onClick = {
                        focusManager.clearFocus()
                        component.onAddFileClick()
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright)
                ) {
                    Row(
                        Modifier.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(com.example.ui_core.R.drawable.ic_add_file),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.secondary
                        )
                        // Both parts of the label are hardcoded literals rather than string
                        // resources; the second part gets its own span colour, inverseOnSurface.
                        Text(
                            text = buildAnnotatedString {
                                append("Добавить вложения ")
                                withStyle(
                                    SpanStyle(
                                        color = MaterialTheme.colorScheme.inverseOnSurface,
                                        fontWeight = FontWeight.Normal
                                    )
                                ) { append("до 4 файлов") }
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
                Spacer(Modifier.height(4.dp))
                // A hint under the add-file card; it is shown and hidden together with the card.
                Text(
                    text = stringResource(com.example.ui_core.R.string.no_more_20),
                    modifier = Modifier.padding(start = 16.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        lineHeight = 16.sp
                    )
                )
                Spacer(Modifier.height(16.dp))
            }
            if (state.fileList.isNotEmpty()) {
                // Thumbnails wrap at most four to a row with 8dp gaps both ways, so five or more
                // files would start a second row.
                FlowRow(
                    Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    maxItemsInEachRow = 4
                ) {
                    // The index is kept because removal is by position rather than by model.
                    for ((index, model) in state.fileList.withIndex()) {
                        // Coil loads the thumbnail asynchronously from the file's uri.
                        val painter = rememberAsyncImagePainter(model.uri)
                        Card(
                            shape = RoundedCornerShape(4.dp),
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright)
                        ) {
                            Box {
                                Image(
                                    painter = painter,
                                    contentDescription = null,
                                    Modifier
                                        .padding(6.dp)
                                        .size(68.dp)
                                        .clip(RoundedCornerShape(4.dp))
                                        .clickable {  },
                                    contentScale = ContentScale.Crop
                                )
                                // Video detection is a substring test on the type, so a type such
                                // as "video/mp4" matches; the gray box uses the same padding, size
                                // and clip as the image so that it covers the thumbnail exactly,
                                // and the icon is centred on top.
                                if (model.type.contains("video")) {
                                    Box(
                                        Modifier
                                            .padding(6.dp)
                                            .size(68.dp)
                                            .clip(RoundedCornerShape(4.dp))
                                            .background(Color.Gray)
                                    )
                                    Icon(
                                        painterResource(com.example.ui_core.R.drawable.ic_video),
                                        contentDescription = null,
                                        modifier = Modifier.align(Alignment.Center),
                                        tint = Color.White
                                    )
                                }
                                // Removes by list index; after recomposition the later items shift
                                // down, e.g. removing index 1 of three files makes the former
                                // index 2 become index 1.
                                Icon(
                                    painterResource(com.example.ui_core.R.drawable.ic_close_round_background),
                                    contentDescription = null,
                                    tint = Color.White,
                                    modifier = Modifier
                                        .padding(9.dp)
                                        .align(Alignment.TopEnd)
                                        .clickable { component.onRemoveFile(index) }
                                )
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            Spacer(Modifier.weight(1f))
            // Sending is enabled only when both validity flags are true and both texts are
            // non-empty, so an empty subject disables the button even if it is flagged valid; a
            // click only sets showStub.
            TextButton(
                onClick = { showStub = true },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isAppealTextValid && state.isSubjectTextValid && state.appealText.isNotEmpty() && state.subjectText.isNotEmpty(),
                colors = ButtonColors(
                    MaterialTheme.colorScheme.surfaceContainer,
                    MaterialTheme.colorScheme.onSurfaceVariant,
                    MaterialTheme.colorScheme.surfaceContainerLowest,
                    MaterialTheme.colorScheme.surfaceContainerLow
                ),
            ) {
                Text(
                    text = stringResource(com.example.ui_core.R.string.send),
                    modifier = Modifier.padding(vertical = 6.dp),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = roboto,
                        letterSpacing = 0.1.sp,
                        lineHeight = 20.sp
                    )
                )
            }
            // The bottom spacing depends on isAuthSupport: 16dp when true, 96dp otherwise.
            if (isAuthSupport) {
                Spacer(Modifier.height(16.dp))
            } else {
                Spacer(Modifier.height(96.dp))
            }
        }

        if (showStub) {
            // The dialog stays up until its positive button resets showStub.
            BaseDialog(
                "",
                "Эта функция еще не реализована",
                "Понятно",
                positiveButtonClickListener = { showStub = false }
            )
        }

        // The overlay is declared after the Column inside the same Box, so it is drawn over the
        // form; a permission denial routes back through onAddFileClick.
        if (state.isCameraShown) {
            CameraPermission(
                onPermissionDenied = { component.onAddFileClick() }
            ) {
                // The bottom bar is hidden from within the permission content, in addition to the
                // check at the end of the screen, which also hides it while isCameraShown is true.
                component.onShowBottomBar(false)
                // Camera events are forwarded to the component; the oversized-file dialog's
                // visibility comes from state.showTooLargeFileDialog and is cleared through
                // onTooLargeFileDialogClick.
                CameraScreen(
                    showTooLargeFileDialog = state.showTooLargeFileDialog,
                    closeCamera = { component.onAddFileClick() },
                    isFlashEnabled = state.isFlashEnabled,
                    onFlashClick = { component.onFlashClick() },
                    onPhotoTaken = { file -> component.onTakePhoto(file) },
                    onTooLargeFileDialogClick = { component.onTooLargeFileDialogClick() },
                    onTooLargeFile = { component.onTooLargeFile() }
                )
            }
        }
    }

    // Runs on every composition, so the bar tracks the current state: it is shown only when the
    // keyboard is closed and the camera is not shown; an open keyboard or an open camera each
    // hides it.
    if (!isKeyboardOpen && !state.isCameraShown) {
        component.onShowBottomBar(true)
    } else{
        component.onShowBottomBar(false)
    }
}
