/*
 * A Compose form for recipient details: last name, first name, patronymic name and phone number.
 * Each field's text comes from the current userInfo value, and each edit is reported to the caller
 * through its own callback. Below the fields there is an error-coloured hint, shown only when
 * namesIsEnabled is false, and a Continue button tied to isEnabled.
 */
package presentation.ui.branded_products.recipient_details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.example.bonus_withdrawal.R
import presentation.model.branded_products.RecipientDetailsInfoModel
import presentation.ui.common.BonusButton
import presentation.ui.common.BonusText
import presentation.ui.common.WithdrawalOutlinedTextField

/**
 * The form keeps no state of its own. It reads userInfo on every recomposition, and input leaves
 * only through the four callbacks and onContinueClick.
 */
@Composable
fun DataRecipientDetailsInfoContainer(
    userInfo: State<RecipientDetailsInfoModel>,
    isEnabled: State<Boolean>,
    namesIsEnabled: State<Boolean>,
    lastNameChanged: (String) -> Unit,
    firstNameChanged: (String) -> Unit,
    patronymicNameChanged: (String) -> Unit,
    phoneNumberChanged: (String) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // rememberUpdatedState wraps the current string in a State that is refreshed on each
        // recomposition. This matches the State parameter the field expects without copying
        // userInfo into separate state.
        WithdrawalOutlinedTextField(
            text = rememberUpdatedState(userInfo.value.lastName),
            onValueChange = lastNameChanged,
            initialLabel = stringResource(R.string.initial_last_name)
        )
        // Each pair of fields is separated by the same 12.dp gap.
        Spacer(modifier = Modifier.height(12.dp))
        WithdrawalOutlinedTextField(
            text = rememberUpdatedState(userInfo.value.firstName),
            onValueChange = firstNameChanged,
            initialLabel = stringResource(R.string.initial_first_name)
        )
        Spacer(modifier = Modifier.height(12.dp))
        WithdrawalOutlinedTextField(
            text = rememberUpdatedState(userInfo.value.patronymicName),
            onValueChange = patronymicNameChanged,
            initialLabel = stringResource(R.string.initial_patronymic_name)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Only the phone field is masked; the digits fill the mask's '_' slots.
        WithdrawalOutlinedTextField(
            text = rememberUpdatedState(userInfo.value.phoneNumber),
            onValueChange = phoneNumberChanged,
            initialLabel = stringResource(R.string.initial_phone_number),
            mask = stringResource(R.string.mask_initial),
            maskNumber = '_',
            isMask = true,
            isPhoneKeyboardOptions = true
        )
        // weight(1f) takes all leftover height of the full-size Column, pushing the hint and
        // button to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Hint shown while the name fields are locked
        if (!namesIsEnabled.value) {
            BonusText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.has_all_recipient_details),
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center
            )
            // The 6.dp gap before the button exists only while the hint is shown.
            Spacer(modifier = Modifier.height(6.dp))
        }

        // isEnabled is passed through as State without being read here.
        BonusButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.continue_text),
            onClick = onContinueClick,
            isEnabled = isEnabled
        )
    }
}
