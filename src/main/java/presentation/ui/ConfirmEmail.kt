/*
 * Shows an email confirmation screen that takes a four-digit code, submits it through the
 * CodeComponent and reacts to the result the store reports. ConfirmEmail reads the store state as
 * Compose state and keeps its own copy of the typed code. Each edit is also written into the
 * state's code field. A result of Success opens a dialog that leads back to the main settings, and
 * a result of Error shows a message under the button. ResendCodeTimer runs a per-second countdown
 * and only lets the user request a new code once the countdown reaches zero.
 */
package presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import base.BaseDialog
import com.example.ui_core.R
import kotlinx.coroutines.delay
import presentation.decompose.code.component.CodeComponent
import presentation.decompose.code.store.CodeStore
import theme.roboto
import util.otp_text_field.OtpTextFieldCode

/**
 * Sets the number of OTP cells, the length that enables the confirm button and the threshold below
 * which the error flag is cleared.
 */
private const val OTP_LENGTH = 4

@Composable
fun ConfirmEmail(
    modifier: Modifier = Modifier,
    component: CodeComponent,
) {
    // Each read of state.value during composition sees the latest store state, so the error flag,
    // result status and email below follow the store.
    val state = component.state.collectAsState()

    // Kept locally as well as written to the store state's code. The button's enabled state uses
    // this copy, while submit sends state.value.code.
    var otpValue by remember {
        mutableStateOf("")
    }

    var showDialog by remember {
        mutableStateOf(false)
    }


    // Runs on first composition and on every edit, so an incomplete code clears any error flag.
    LaunchedEffect(otpValue) {
        // For example, deleting one digit from a full code leaves three characters, so the error
        // highlight goes away; a full four-digit code leaves the flag as it is.
        if (otpValue.isEmpty() || otpValue.length < OTP_LENGTH) {
            state.value.isError = false
        }
    }

    val resultStatus = state.value.resultStatus
    // Keyed on the result status, so it reruns only when a different status value arrives; the
    // dialog flag itself is local and survives further status changes.
    LaunchedEffect(resultStatus) {
        if (state.value.resultStatus is CodeStore.State.CodeResultStatus.Success) {
            showDialog = true
        }
    }

    // The back action in the title bar goes straight to the component, while the screen body is
    // passed in as the content slot.
    SettingsTitle(title = "Профиль", onClick = {
        component.onBackClick()
    }, content = {
        Text(
            text = "Введите проверочный код, отправленный на почту",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                lineHeight = 20.sp,
            )
        )
        Spacer(modifier = Modifier.height(20.dp))


        OtpTextFieldCode(
            value = otpValue,
            isError = state.value.isError,
            length = OTP_LENGTH,
            onValueChange = { value, isAllFilled ->

                otpValue = value
                state.value.code = value

            },
            width = 70.dp,
            height = 70.dp,
            horizontalSpacing = 56.dp,

            )



        Box(
            modifier = modifier
                .fillMaxWidth(),

            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 40.dp
                    ),

                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {


                // Starts a 60-second lockout, and each resend asks the component to send a new
                // code to the email held in the current store state.
                ResendCodeTimer(
                    initialTime = 60L,
                    onResendClick = {
                        component.onSendCodeAgainClick(state.value.email)
                    }
                )


            }
        }



        Spacer(modifier = Modifier.height(20.dp))

        TextButton(
            enabled = otpValue.length == OTP_LENGTH,
            colors = ButtonColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainer,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow,
            ),
            onClick = {
                component.onSendCodeClick(state.value.code)
            },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Uses LocalContentColor so the label takes the enabled or disabled content color from
            // ButtonColors, which dims it until all four digits are entered.
            Text(
                text = "Подтвердить", style = TextStyle(
                    color = LocalContentColor.current,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center,
                )
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        if (state.value.resultStatus is CodeStore.State.CodeResultStatus.Error) {
            // Stays visible for as long as the store keeps reporting an Error result, whatever the
            // user types afterwards.
            Text(
                text = stringResource(R.string.confirm_error),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.error,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                )
            )
        }
        if (showDialog) {
            // Confirming navigates to the main settings and then hides the dialog; the empty title
            // string is passed to BaseDialog unchanged.
            BaseDialog(
                dialogTitle = "",
                dialogDescription = "Почта успешно изменена",
                confirmButtonTitle = "Ok",
                positiveButtonClickListener = {
                    component.onMainSetting()
                    showDialog = false
                },
            )
        }
    })


}


/**
 * Drives its countdown with a LaunchedEffect keyed on the remaining time, so each decrement
 * restarts the effect for the next second instead of using a loop.
 */
@Composable
fun ResendCodeTimer(
    modifier: Modifier = Modifier,
    initialTime: Long = 60L,
    onTimerFinished: () -> Unit = {},
    onResendClick: () -> Unit = {}
) {
    // Remembered without a key, so a later change of initialTime does not reset a countdown that
    // is already running.
    var timeLeft by remember { mutableLongStateOf(initialTime) }
    var isClickable by remember { mutableStateOf(false) }

    // Timer logic
    LaunchedEffect(timeLeft) {
        // Traced from 60: wait one second, set 59, relaunch, and so on until 0. At 0 the row
        // becomes clickable and onTimerFinished runs once.
        if (timeLeft > 0) {
            delay(1000)
            timeLeft--
        } else {
            isClickable = true
            onTimerFinished()
        }
    }

    // Paired with a null indication below, so taps on the row show no ripple or press feedback.
    val source = remember { MutableInteractionSource() }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // A click is accepted only when the timer has reached zero; it resets timeLeft to
        // initialTime, which changes the effect key and restarts the countdown.
        Row(
            modifier = Modifier.clickable(
                interactionSource = source,
                indication = null,
                enabled = isClickable,
                onClick = {
                    onResendClick()
                    // Reset timer
                    timeLeft = initialTime
                    isClickable = false
                }),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_clock),
                contentDescription = "Timer",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onPrimary,
            )

            Spacer(modifier = Modifier.width(4.dp))

            // The wording changes depending on whether resending is allowed or the user still has
            // to wait.
            Text(
                text = if (isClickable) "Отправить код повторно" else "Отправить код повторно через",
                color = MaterialTheme.colorScheme.onPrimary,
                style = TextStyle(
                    fontSize = 12.sp,
                    lineHeight = 16.sp
                )
            )

            Spacer(modifier = Modifier.width(4.dp))

            // Remaining seconds, shown only while the timer runs
            if (!isClickable) {
                // Renders the seconds with a trailing s, for example 42s, next to the waiting
                // label.
                Text(
                    text = "${timeLeft}s",
                    color = MaterialTheme.colorScheme.onPrimary,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp
                    )
                )
            }


        }
    }
}
