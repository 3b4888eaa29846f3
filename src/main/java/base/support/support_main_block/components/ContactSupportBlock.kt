/*
 * Builds a support card that stacks an intro text, a phone row, an email row and two messenger
 * buttons in one column. The phone row hands its click to the caller's onPhoneNumberClick. The
 * email row and the messenger buttons act locally through copyText and openMessenger, using the
 * context read at composition. The contact values are fixed in code.
 */
package base.support.support_main_block.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui_core.R

import theme.Roboto

import util.copy_text.copyText
import util.format_functions.formatAsPhoneNumber
import base.support.model.MessengerOption
import base.support.util.open_messenger.openMessenger

@Composable
fun ContactSupportBlock(
    modifier: Modifier = Modifier,
    onPhoneNumberClick: () -> Unit
) {
    // Read once from LocalContext and captured by the click lambdas below, so copying and opening
    // messengers use the Context current at composition.
    val context = LocalContext.current
    val email = remember { "support@contact.example" }
    val phoneNumber = remember { "+75550000000" }
    
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright)
    ) {
        Column(
            modifier = modifier
                .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.support_you_always_can),
                style = TextStyle(
                    fontFamily = Roboto,
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurface
                )
            )
            
            // The Spacers set vertical gaps of 24, 12, 16 and 8 dp between the rows; the Column
            // uses Arrangement.Top, so these gaps are the only separation.
            Spacer(modifier = modifier.height(24.dp))
            
            // The raw phone string is formatted only for display, and the click goes straight to
            // the caller, so this block neither dials nor copies the number itself.
            ContactSupportString(
                iconResource = R.drawable.ic_phone,
                text = phoneNumber.formatAsPhoneNumber(),
                onPhoneNumberClick = { onPhoneNumberClick() }
            )
            
            Spacer(modifier = modifier.height(12.dp))
            
            // Uses the same row composable as the phone, but its onPhoneNumberClick lambda copies
            // the email under the label from R.string.email instead of calling back to the caller.
            ContactSupportString(
                iconResource = R.drawable.ic_copy,
                text = email,
                onPhoneNumberClick = {
                    copyText(context.getString(R.string.email), email, context)
                }
            )
            
            Spacer(modifier = modifier.height(16.dp))
            
            // Each messenger button passes its own MessengerOption to openMessenger with the
            // captured context; the icon and label resources are chosen per button here.
            MessengerButton(
                iconResource = R.drawable.ic_telegram,
                textResource = R.string.telegram,
                onClick = { openMessenger(MessengerOption.Telegram, context) }
            )
            
            Spacer(modifier = modifier.height(8.dp))
            
            MessengerButton(
                iconResource = R.drawable.ic_whatsapp,
                textResource = R.string.whatsapp,
                onClick = { openMessenger(MessengerOption.WhatsApp, context) }
            )
        }
    }
}
