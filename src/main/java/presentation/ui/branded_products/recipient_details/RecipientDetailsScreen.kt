/*
 * Renders a recipient details form from a component's state and routes every user action back to
 * that component. The screen collects the component's state as Compose state and passes the
 * current user info to an info container, along with two enabling flags computed from it. Edits,
 * continue and back are method references into the component, so the screen keeps no state of its
 * own. Each state emission recomposes the screen with fresh values and flags.
 */
package presentation.ui.branded_products.recipient_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.bonus_withdrawal.R
import presentation.decompose.branded_product.recipient_details.component.RecipientDetailsComponent
import presentation.ui.branded_products.recipient_details.components.DataRecipientDetailsInfoContainer
import presentation.ui.common.TopBarContainer

@Composable
fun RecipientDetailsScreen(
    component: RecipientDetailsComponent,
    modifier: Modifier = Modifier
) {
    // Delegation through by makes every read of state observe the flow, so each new emission
    // triggers recomposition.
    val state by component.state.collectAsState()

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBarContainer(
                text = stringResource(R.string.recipient_details),
                onClick = component::onBackClick
            )

            // The fraction applies to the Column's incoming max height, so an 800dp tall Column
            // gives a 16dp gap.
            Spacer(
                modifier = Modifier.fillMaxHeight(0.02f)
            )

            // The flags are recomputed from the current userInfo on every recomposition, and
            // rememberUpdatedState keeps the same State object while updating its value.
            DataRecipientDetailsInfoContainer(
                userInfo = rememberUpdatedState(newValue = state.userInfo),
                isEnabled = rememberUpdatedState(newValue = state.userInfo.hasAllData()),
                namesIsEnabled = rememberUpdatedState(newValue = state.userInfo.namesHasAllData()),
                lastNameChanged = component::onChangeLastName,
                firstNameChanged = component::onChangeFirstName,
                patronymicNameChanged = component::onChangePatronymicName,
                phoneNumberChanged = component::onChangePhoneNumber,
                onContinueClick = component::onContinueClick
            )
        }
    }
}
