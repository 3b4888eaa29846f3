/*
 * Renders the support main screen from a SupportMainScreenComponent: it observes the component's
 * state and shows a coloured header with the bonus balance and settings and withdraw actions,
 * followed by the support block. Header and support-block taps are passed to component methods, so
 * the component handles navigation and state changes. When the state's callSupport flag is set, a
 * PhoneCall composable is also added.
 */
package presentation.ui.main_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import base.support.PhoneCall
import base.support.support_main_block.SupportMainBlock

import presentation.decompose.main_screen.component.SupportMainScreenComponent

import shadow.customShadow

import theme.roboto

import ui_component.TransactionFirstTitle
import ui_component.dialog.StubDialog

@Composable
fun SupportMainScreen(
    modifier: Modifier = Modifier,
    component: SupportMainScreenComponent,
) {
    // Subscribes to the component's state; each read of state.value below makes the screen
    // recompose when a new value is emitted.
    val state = component.state.collectAsState()

    // The stub dialog's flag. remember, not rememberSaveable, means the flag resets when the
    // activity is recreated.
    var showStub by remember { mutableStateOf(false) }

    // Passed to customShadow so the header's shadow follows the system light or dark theme.
    val isDark = isSystemInDarkTheme()

    // Fills the screen and pads for the on-screen keyboard so the content stays above it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
    ) {
        // Header area on the primary colour with only the bottom corners rounded, so it joins the
        // top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .customShadow(isDark)
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                ),
        ) {
            TransactionFirstTitle(
                textStyle = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = roboto,
                    lineHeight = 20.sp
                ),
                onClick = { component.onSettingsClick() },
                onClickOnWithdrawal = { component.onWithdrawClick() },
                available = state.value.availableBonus.toInt(),
            )
            // Extends the coloured header below the title; the next spacer is the gap outside it.
            Spacer(Modifier.height(20.dp))
        }
        Spacer(Modifier.height(20.dp))

        SupportMainBlock(
            onContactUsClick = { component.onContactUsClick() },
            onPhoneNumberClick = { component.onPhoneNumberClick() }
        )
    }
    if (showStub)
        StubDialog { showStub = false }

    // The phone-number tap and PhoneCall's callback both go to onPhoneNumberClick.
    if (state.value.callSupport) {
        PhoneCall { component.onPhoneNumberClick() }
    }
}
