/*
 * Composable that stacks a support-contact block above a contact-us block in one vertically
 * scrollable column and forwards each click to the caller's callbacks. The only state it keeps is
 * the remembered scroll position.
 */
package base.support.support_main_block

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import base.support.support_main_block.components.ContactSupportBlock
import base.support.support_main_block.components.ContactUsBlock

@Composable
fun SupportMainBlock(
    modifier: Modifier = Modifier,
    onContactUsClick: () -> Unit,
    onPhoneNumberClick: () -> Unit,
) {
    // fillMaxSize comes before verticalScroll, so the column is sized to its incoming bounds while
    // taller content scrolls inside it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        ContactSupportBlock(onPhoneNumberClick = { onPhoneNumberClick() })
        Spacer(modifier = Modifier.height(16.dp))
        ContactUsBlock(onContactUsClick = onContactUsClick)
    }
}
