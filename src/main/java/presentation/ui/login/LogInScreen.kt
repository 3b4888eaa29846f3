/*
 * Draws a Compose login form from a LoginComponent's state flow. Field edits and button taps go to
 * the component, and the form, inline error text, dialogs and loading overlay are redrawn from the
 * collected state. A local flag, set by the sign-in tap, adds a child composable. On Android 13
 * and above, that child requests the notification permission if it is missing, and after a refusal
 * it offers a dialog that opens the app's system settings page. Private helpers check the
 * permission and build the settings intent, and a public function turns an error status into the
 * text shown under the password field.
 */
package presentation.ui.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import base.BaseDialog
import base.LoadingScreen
import presentation.decompose.login.component.LoginComponent
import presentation.decompose.login.store.LoginStore
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthCard
import presentation.ui.components.AuthOutlinedTextField
import presentation.ui.components.ErrorScreen
import theme.errorLight
import theme.onPrimaryLight
import theme.primaryLight
import util.AnotherError
import util.email_check.isValidPassword

/**
 * Reads every field it shows from component.state and sends every user action back through the
 * component. The only local state is the permission-screen flag, which plain remember keeps only
 * while the screen stays composed.
 */
@Composable
fun LogInScreen(
    modifier: Modifier  = Modifier,
    onAnimationFinish: (Boolean) -> Unit,
    component: LoginComponent
) {
    // Each new state value emitted by the component recomposes the whole screen.
    val state by component.state.collectAsState()
    // Set to true by the sign-in tap and to false by the registration tap. While it is true,
    // NotificationPermissionScreen stays in composition below the form.
    var showNotificationPermissionScreen by remember { mutableStateOf(false) }
    var animationFinished by remember { mutableStateOf(value = false) }

    // Keyed on Unit, so it runs once each time the screen enters composition. It immediately
    // reports the animation as finished to both the caller and the component.
    LaunchedEffect(Unit) {
        onAnimationFinish(true)
        animationFinished = true
        component.onAnimation(true)
    }

    AuthCard(
        modifier = modifier
            .padding(16.dp)
            .navigationBarsPadding(),
    ) {
        // Typed text goes to the component, and the value displayed is read back from state.login.
        AuthOutlinedTextField(
            text = state.login,
            onValueChange = component::onLoginChanged,
            initialLabel = "E-mail или Логин"
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = "Формат логина: 79ххххххххх",
            style = TextStyle(
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                fontStyle = FontStyle.Normal,
                lineHeight = 16.sp
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // isValidPassword is re-evaluated on every recomposition. rememberUpdatedState hands the
        // field a State holding the latest result rather than a fixed Boolean.
        AuthOutlinedTextField(
            text = state.password,
            onValueChange = component::onPasswordChanged,
            initialLabel = "Пароль",
            isValidInitialLabel = rememberUpdatedState(isValidPassword(state.password)),
            isPassword = true
        )
        // Only an Error status adds this line. Because getErrorText returns an empty string for
        // most errors, the Text can render blank while still taking its padding.
        if (state.resultStatus is LoginStore.State.ResultStatus.Error) {
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                text = getErrorText(error = (state.resultStatus) as LoginStore.State.ResultStatus.Error),
                style = TextStyle(
                    color = errorLight,
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Enabled only when both fields are non-empty, so "a" and "" keep it disabled. A tap
        // starts the login and also shows the permission screen, whatever the login later returns.
        AuthButton(
            text = "Войти",
            onClick = {
                component.onClickLogIn()
                showNotificationPermissionScreen = true
             },
            isEnabled = !state.login.isEmpty() && state.password.isNotEmpty()
        )
        // Besides navigating, this clears the flag, which removes the permission child along with
        // any dialog it was showing.
        TextButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                component.onClickRegistration()
                      showNotificationPermissionScreen = false
                      },
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = onPrimaryLight
            ),
            border = BorderStroke(width = 1.dp, color = primaryLight)
        ) {
            Text(
                text = "Регистрация",
                style = TextStyle(
                    color = primaryLight,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500,
                    fontStyle = FontStyle.Normal,
                    lineHeight = 20.sp,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Start
                )
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TextButton(onClick = component::onClickRecoveryPassword) {
                Text(
                    text = "Забыли пароль?",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        fontStyle = FontStyle.Normal,
                        lineHeight = 16.sp,
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Start
                    )
                )
            }
            TextButton(onClick = component::onClickSupport) {
                Text(
                    text = "Нужна помощь?",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500,
                        fontStyle = FontStyle.Normal,
                        lineHeight = 16.sp,
                        letterSpacing = 0.sp,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
    // Chooses the overlay from the result status. Success with code 401 and the dialog flag set
    // shows the restricted-access dialog. Error shows ErrorScreen in addition to the inline text.
    // Loading shows LoadingScreen. Success with any other code, or any other status, adds nothing;
    // Success with 200, for example, draws no overlay.
    when (val resultStatus = state.resultStatus) {
        is LoginStore.State.ResultStatus.Success -> {
            // Both conditions must hold, so a 401 with showAccessRestrictedDialog false adds
            // nothing. The OK tap is reported to the component through
            // onShowAccessRestrictedDialog.
            if (resultStatus.code == 401  && state.showAccessRestrictedDialog) {
                BaseDialog(
                    dialogDescription = "Доступ ограничен",
                    positiveButtonClickListener = { component.onShowAccessRestrictedDialog() },
                    confirmButtonTitle = "ОК",
                )
            }
        }

        is LoginStore.State.ResultStatus.Error -> {
            ErrorScreen(
                throwable = resultStatus.errorThrowable,
                callback = component::onClickHideErrorDialog
            )
        }

        is LoginStore.State.ResultStatus.Loading -> LoadingScreen()
        else -> Unit
    }

    // Checked independently of the result status, so this dialog can appear together with any of
    // the overlays above.
    if (state.showAccessDeniedDialog) {
        BaseDialog(
            dialogDescription = "Аккаунт не имеет доступа к данному проекту",
            positiveButtonClickListener = { component.onShowAccessDeniedDialog() },
            confirmButtonTitle = "ОК",
        )
    }
    if(showNotificationPermissionScreen){
        NotificationPermissionScreen()
    }
}

/**
 * Draws nothing except the refusal dialog, because its permission request is launched from an
 * effect rather than from the UI.
 */
@Composable
fun NotificationPermissionScreen() {
    val context = LocalContext.current
    var showDialog by remember { mutableStateOf(false) }
    // Its result is ignored, so returning from the settings page does not recheck the permission
    // or reopen the dialog.
    val appSettingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { /* Не нужно ничего делать с результатом */ }
    )

    // A grant does nothing further; only a refusal raises the explanatory dialog.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (!isGranted) {
                showDialog = true
            }
        }
    )

    // Runs once per entry into composition. Below Android 13 it requests nothing, and when the
    // permission is already granted no system prompt is shown.
    LaunchedEffect(Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!checkNotificationPermission(context)) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    if (showDialog) {
        // Cancel only hides the dialog. Settings hides it first, so it is closed when the user
        // comes back, and then opens the app's details page.
        BaseDialog(
            dialogTitle = "",
            dialogDescription = "Для корректной работы приложения необходимо разрешить доступ к уведомлениям.",
            negativeButtonClickListener = { showDialog = false },
            confirmButtonTitle = "Настройки",
            positiveButtonClickListener = {
                showDialog = false
                openAppSettings(appSettingsLauncher, context)
            },
            dismissButtonTitle = "Отмена"
        )
    }
}

/**
 * Returns true below API 33, since POST_NOTIFICATIONS is a runtime permission only from Android 13
 * on. From API 33 it compares the check result with PERMISSION_GRANTED.
 */
private fun checkNotificationPermission(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        true
    } else {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
}

private fun openAppSettings(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {
    // The URI has the form "package:" followed by the package name, so the settings action opens
    // this app's own details screen rather than a general list.
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
    }.also(launcher::launch)
}





/**
 * Maps only one case to text. An AnotherError whose messageError contains "invalid_grant" yields a
 * wrong-login-or-password message. An AnotherError with any other message, or any other throwable
 * type, yields an empty string.
 */
fun getErrorText(error: LoginStore.State.ResultStatus.Error): String {
    val errorThrowable = error.errorThrowable
    return if (errorThrowable is AnotherError) {
        if (errorThrowable.messageError.contains("invalid_grant")) {
            "Введён неверный логин или пароль"
        } else {
            ""
        }
    } else {
        ""
    }
}
