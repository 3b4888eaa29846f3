/*
 * Renders the settings screen from a SettingsComponent's state flow and sends every user action
 * back to that component. The state's resultStatus picks what is shown: an error text, a loading
 * screen, or the full settings layout. The full layout is a scrollable column with a back button,
 * a tappable avatar, one row per settings section, the app version and a support link. Two state
 * flags add overlays on top of it: openCamera shows a permission-gated camera that can update the
 * avatar, and showLogOutDialog shows a confirm dialog.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import base.BaseDialog
import base.LoadingScreen
import base.support.camera.CameraPermission
import base.support.camera.CameraScreen
import coil.compose.AsyncImage
import com.example.settings.R
import com.example.ui_core.R as CoreR
import domain.models.AvatarData
import presentation.decompose.settings.component.SettingsComponent
import presentation.decompose.settings.store.SettingsStore
import theme.roboto
import util.extension.getFileAsString

/**
 * Holds no state of its own. Every visible choice comes from component.state, and every click
 * calls a component method, so changes in behaviour belong in the component or its store.
 */
@Composable
fun SettingsScreen(
    modifier: Modifier = Modifier,
    component: SettingsComponent
) {
    // collectAsState subscribes to the state for as long as this composable stays in the
    // composition. Each emitted value triggers a recomposition, and every read of state.value
    // below sees the latest one.
    val state = component.state.collectAsState()
    val context = LocalContext.current

    // remember with no keys reads the package info only once while this call stays in the
    // composition. Later recompositions reuse the cached versionName instead of querying the
    // package manager again.
    val appVersion = remember {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }
    // Built in the composable body rather than remembered, because the link style reads
    // MaterialTheme.colorScheme, which is only available during composition. The text is rebuilt
    // on every recomposition, so a theme change updates the link colour.
    val linkText = buildAnnotatedString {

        append("При поддержке ")

        // LinkAnnotation.Url makes the wrapped span tappable when a Text shows it, and the
        // platform opens the URL. Only the appended address is clickable; the leading plain text
        // is not.
        withLink(
            LinkAnnotation.Url(
                url = "https://studio.example/"
            )
        ) {
            // The style applies only to the span inside the link. The underline sets the link
            // apart from the plain prefix, which takes its colour from the outer Text style.
            withStyle(
                SpanStyle(
                    color = MaterialTheme.colorScheme.inverseOnSurface,
                    fontFamily = roboto,
                    fontSize = 16.sp,
                    textDecoration = TextDecoration.Underline,
                )
            ) { append("https://studio.example/") }
        }

    }

    // Each status gets its own screen. Error shows the throwable's message; a null message still
    // prints, because toString on a null String gives the text "null".
    when(state.value.resultStatus){
        is SettingsStore.State.ProfileImageResultStatus.Error -> ErrorScreen(
            (state.value.resultStatus as SettingsStore.State.ProfileImageResultStatus.Error)
                .errorThrowable.message.toString()
        )
        // While loading, only the loading screen is composed. The camera and log-out overlays are
        // not composed either, because they sit inside the Default branch.
        SettingsStore.State.ProfileImageResultStatus.Loading -> LoadingScreen()
        // Only this branch composes the settings layout and the two overlays, so a status other
        // than Default hides all of them.
        SettingsStore.State.ProfileImageResultStatus.Default -> {
            // Status- and navigation-bar padding keep the content clear of the system bars. The
            // outer 16.dp padding is added on top of that.
            Box(
                modifier
                    .fillMaxSize()
                    .padding(16.dp)
                    .statusBarsPadding()
                    .navigationBarsPadding(),
                contentAlignment = Alignment.TopStart
            ) {

                // verticalScroll lets the column grow past the screen, so all rows plus the footer
                // can be reached on short displays.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {

                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Clipping before background gives the button a 12.dp rounded surface. In
                        // the opposite order the background would be drawn before the clip is
                        // applied.
                        IconButton(
                            onClick = {
                                component.onBackClick()
                            },
                            content = {
                                Icon(
                                    imageVector = Icons.Filled.ArrowBack,
                                    contentDescription = null,
                                    tint = MaterialTheme.colorScheme.onSurface
                                )
                            },
                            modifier = Modifier
                                .clip(RoundedCornerShape(12.dp))
                                .background(MaterialTheme.colorScheme.surfaceBright)
                        )

                        Text(
                            text = "Настройки",
                            style = TextStyle(
                                fontFamily = roboto,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 24.sp,
                                color = MaterialTheme.colorScheme.onSurface
                            ),
                            modifier = Modifier.padding(start = 8.dp, top = 12.dp)
                        )
                    }

                    Spacer(Modifier.height(24.dp))

                    // The clip must come before clickable, so the ripple and the touch area follow
                    // the 120.dp circle rather than the square box. Tapping calls
                    // onAddPhotoClick(true); the camera overlay below is shown only while
                    // state.openCamera is set.
                    Box(
                        modifier = Modifier
                            .size(120.dp)
                            .clip(CircleShape)
                            .align(Alignment.CenterHorizontally)
                            .clickable() { component.onAddPhotoClick(true) },
                        contentAlignment = Alignment.Center
                    ) {
                        // profile is passed to AsyncImage as the image model. An empty value skips
                        // loading and falls back to the placeholder drawable. Crop fills the
                        // circle without distorting a non-square photo.
                        if(state.value.profile.isNotEmpty()) {
                            AsyncImage(
                                model = state.value.profile,
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        } else{
                            Image(
                                painter = painterResource(CoreR.drawable.ic_empty_avatar),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }

                    Spacer(Modifier.height(12.dp))

                    // Each row pairs a label and an icon with a single component callback. The
                    // rows appear in the order they are written here.
                    SettingsRow(
                        settingsText = "Профиль",
                        painter = painterResource(CoreR.drawable.ic_profile),
                    ) { component.onProfileClick() }

                    SettingsRow(
                        settingsText = "Документы",
                        painter = painterResource(CoreR.drawable.ic_documents),
                    ) { component.onDocumentClick() }

                    SettingsRow(
                        settingsText = "Банковские реквизиты",
                        painter = painterResource(CoreR.drawable.ic_bank_card),
                    ) { component.onBankDetailsClick() }

                    SettingsRow(
                        settingsText = "Безопасность",
                        painter = painterResource(CoreR.drawable.ic_security),
                    ) { component.onSecurityClick() }

                    SettingsRow(
                        settingsText = "Уведомления",
                        painter = painterResource(CoreR.drawable.ic_notification_profile),
                    ) { component.onNotificationClick() }

                    SettingsRow(
                        settingsText = "Тема",
                        painter = painterResource(CoreR.drawable.ic_theme),
                    ) { component.onThemeClick() }

                    SettingsRow(
                        settingsText = "Часто задаваемые вопросы",
                        painter = painterResource(CoreR.drawable.ic_faq),
                    ) { component.onFaqClick() }

                    SettingsRow(
                        settingsText = "Условия и политика",
                        painter = painterResource(CoreR.drawable.ic_terms_and_policy),
                    ) { component.onPolicy() }

                    // This row and the log-out dialog's confirm button both call the same
                    // onGoOutClick. The state flag showLogOutDialog decides whether the dialog is
                    // on screen.
                    SettingsRow(
                        settingsText = "Выйти",
                        painter = painterResource(CoreR.drawable.ic_go_out),
                    ) { component.onGoOutClick() }

                    Spacer(modifier.height(16.dp))

                    // appVersion is the versionName read once above. It is inserted as-is into the
                    // string template.
                    Text(
                        text = "Version $appVersion",
                        style = TextStyle(
                            fontFamily = roboto,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                            color = MaterialTheme.colorScheme.inverseOnSurface
                        ),
                        modifier = modifier.align(Alignment.CenterHorizontally)
                    )

                    Spacer(modifier.height(16.dp))

                    // Shows the annotated link text. This style sets the font and colour for the
                    // plain prefix, while the link span keeps its own underline style.
                    Text(
                        text = linkText,
                        style = TextStyle(
                            fontFamily = roboto,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                            color = MaterialTheme.colorScheme.inverseOnSurface
                        ),
                        modifier = modifier.align(Alignment.CenterHorizontally)
                    )

                }
            }

            // The camera is composed only after CameraPermission grants access. Both a denial and
            // closing the camera call onAddPhotoClick(false), which is the same handler the avatar
            // tap calls with true.
            if (state.value.openCamera) {
                CameraPermission(
                    onPermissionDenied = { component.onAddPhotoClick(false) }
                ) {
                    // Flash is always passed as enabled, and onCameraFlashClick only forwards the
                    // tap to the component. The taken photo's uri is turned into a file string
                    // with getFileAsString. If that returns null, nothing is sent to the
                    // component.
                    CameraScreen(
                        closeCamera = { component.onAddPhotoClick(false) },
                        isFlashEnabled = true,
                        onFlashClick = { component.onCameraFlashClick() },
                        onPhotoTaken = { imageUri ->
                            val file = imageUri.uri.getFileAsString(context)
                            if(file != null) {
                                // onEditImages stores the uri together with its file string before
                                // onSubmit is called. This order means the submit call works on
                                // the newly taken avatar.
                                component.onEditImages(AvatarData(imageUri.uri, file))
                                component.onSubmit()
                            }
                        }
                    )
                }
            }

            // The dialog's strings come from this module's resources, not from the core UI
            // resources. Dismissing calls onDismissLogOutDialog, and the dialog is hidden only
            // once the state flag changes.
            if (state.value.showLogOutDialog) {
                BaseDialog(
                    dialogDescription = stringResource(R.string.want_log_out),
                    confirmButtonTitle = stringResource(R.string.go_out),
                    dismissButtonTitle = stringResource(R.string.stay),
                    positiveButtonClickListener = { component.onGoOutClick() },
                    negativeButtonClickListener = { component.onDismissLogOutDialog() }
                )
            }
        }
        else -> Unit
    }
}

/**
 * Shows the message passed in after a fixed prefix. It has no retry or back action, so the error
 * state can only be left through a new state emitted by the component.
 */
@Composable
private fun ErrorScreen(error: String) {
    Text("Произошла ошибка: $error")
}
