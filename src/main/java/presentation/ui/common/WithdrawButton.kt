package presentation.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Full-width confirm button of the withdraw screens; isEnabled is passed on to BonusButton as
 * State, so a change recomposes the button.
 */
@Composable
fun WithdrawButton(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    BonusButton(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        text = text,
        onClick = onClick,
        isEnabled = rememberUpdatedState(isEnabled),
    )
}
