/*
 * Renders one check position as a bright card holding a price block, a dim clickable title card,
 * optional serial-number fields and a duplicate-serial warning. It keeps no state of its own:
 * everything it shows comes from the passed CheckRegistrationUiModel. Item clicks and
 * serial-number clicks and edits go up through the three callbacks, so a change only appears once
 * the caller updates the model.
 */
package presentation.ui.bonus_positions.component

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.receipt_registration.R
import presentation.model.CheckRegistrationUiModel
import theme.darkErrorAttentionColor
import theme.lightErrorAttentionColor

@Composable
internal fun CheckBonusPositionsItem(
    check: CheckRegistrationUiModel,
    onItemClick: () -> Unit,
    onSerialNumberClick: (Int) -> Unit,
    onSerialNumberValueChange: (String, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer card gets an empty click lambda, so only the inner title card reacts to
    // onItemClick.
    BPItemCard(
        modifier.fillMaxWidth().padding(vertical = 14.dp),
        {},
        MaterialTheme.colorScheme.surfaceBright
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            // The isCheck flag and the bonus amount are wrapped with rememberUpdatedState, so the
            // child reads their latest values across recompositions.
            BPItemPriceBlock(
                rememberUpdatedState(newValue = check.isCheck),
                check.quantity,
                check.price,
                rememberUpdatedState(newValue = check.selectedSku.amountBonus)
            )
            Spacer(Modifier.height(10.dp))
            BPItemCard(
                Modifier.fillMaxWidth(),
                onItemClick,
                MaterialTheme.colorScheme.surfaceDim
            ) {
                BPItemTitleBlock(
                    check.name,
                    rememberUpdatedState(newValue = check.isCheck)
                )
            }
            // Serial numbers are only entered for whole quantities of positions that require them
            if (
                check.isCheck &&
                check.quantity % 1.0 == 0.0 && check.selectedSku.needSerial
            ) {
                // For example, quantity 2.0 gives 2.0 % 1.0 == 0.0 and the fields show, while 1.5
                // leaves 0.5 and none show. Each field receives its list index along with the
                // shared callbacks.
                check.serialNumbers.forEachIndexed { index, serialNumber ->
                    SerialNumberBlock(
                        index,
                        rememberUpdatedState(newValue = serialNumber),
                        onSerialNumberClick,
                        onSerialNumberValueChange
                    )
                }
            }
            // The warning depends only on isSerialNumberExists, so it appears even when the serial
            // fields above are hidden; its color follows the system dark-theme setting.
            if (check.isSerialNumberExists) {
                Text(
                    text = stringResource(R.string.serial_number_has_already),
                    modifier = Modifier.padding(top = 8.dp).padding(horizontal = 12.dp),
                    color = if (isSystemInDarkTheme()) darkErrorAttentionColor else lightErrorAttentionColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
