/*
 * Shows the withdrawal screen for a bank account, built from the state flow of a
 * BankAccountComponent, and sends every click back to that component. Each recomposition reads the
 * bonus balance, bank name, chosen amount and progress flag from the current state. The component
 * owns all changes, so back, plus, minus and withdraw only call its methods, and the screen
 * redraws when new state arrives. While the progress flag is set, a loading screen is drawn over
 * the whole layout.
 */
package presentation.ui.bank_account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import base.LoadingScreen

import com.example.bonus_withdrawal.R
import com.example.ui_core.R as CoreR

import presentation.decompose.bank_account.component.BankAccountComponent
import presentation.ui.common.BalanceContainer
import presentation.ui.common.BonusItemCard
import presentation.ui.common.BonusText
import presentation.ui.common.ChooseBonusAmountContainer
import presentation.ui.common.TopBarContainer
import presentation.ui.common.WithdrawButton

import util.format_functions.formatNumberWithSpaces

/**
 * The component is required. The modifier defaults to an empty Modifier and is applied to the root
 * Box as well as several inner elements.
 */
@Composable
fun BankAccountScreen(
    modifier: Modifier = Modifier,
    component: BankAccountComponent
) {
    // collectAsState subscribes to the component's state flow, so each new state value recomposes
    // this function. The by delegate always reads the latest value.
    val state by component.state.collectAsState()

    // Keyed on the balance, so the string is rebuilt only when the balance changes. For example,
    // 5000 becomes "5000" with no spaces, unlike the chosen amount below, which goes through
    // formatNumberWithSpaces.
    val bonusBalance = remember(state.bonusBalance) { state.bonusBalance.toString() }

    // Keyed on bankName, so the label is rebuilt only when the bank changes. The text is an inline
    // literal, not a string resource.
    val bankAccountText = remember(state.bankName) { "Вывод на счет в ${state.bankName}" }

    // A Box lets the loading screen at the end stack on top of the Column. The status and
    // navigation bar paddings keep all content clear of the system bars.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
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
                text = stringResource(id = R.string.back_account_withdrawal),
                onClick = {
                    component.onBackClick()
                }
            )

            // rememberUpdatedState wraps the balance string in a State that tracks its latest
            // value. The third argument is passed positionally as false.
            BalanceContainer(
                modifier = Modifier.padding(vertical = 12.dp),
                bonusText = rememberUpdatedState(bonusBalance),
                false
            )

            BonusItemCard {
                // This Row, and the Spacers below it, chain from the screen's modifier parameter
                // rather than a fresh Modifier. Any modifier the caller passes in therefore
                // applies here as well as to the root Box.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .defaultMinSize(
                            minHeight = 56.dp
                        )
                        .padding(
                            horizontal = 16.dp,
                            vertical = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_purse),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurface
                    )

                    Spacer(
                        modifier = modifier.width(16.dp)
                    )

                    BonusText(
                        text = bankAccountText,
                        fontSize = 16.sp
                    )
                }
            }

            Spacer(
                modifier = modifier
                    .height(16.dp)
            )

            BonusText(
                text = stringResource(id = R.string.ensure_actual_data),
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = modifier.height(48.dp))

            // Minus is enabled only above 1000 and plus only below 9_500, so these bounds keep the
            // amount within what the screen allows. showErrorText flags an amount above the balance. For
            // example, a balance of 5000 with 6000 chosen shows the error.
            ChooseBonusAmountContainer(
                minusButtonEnabled = state.bonusToWithdraw > 1000,
                plusButtonEnabled = state.bonusToWithdraw < 9_500,
                bonusAmount = state.bonusToWithdraw.toString().formatNumberWithSpaces(),
                showErrorText = state.bonusToWithdraw > state.bonusBalance,
                onPlusClick = { component.onPlusClick() },
                onMinusClick = { component.onMinusClick() }
            )

            Spacer(modifier = modifier.height(24.dp))

            // Enabled exactly when showErrorText above is false. Both compare bonusToWithdraw with
            // bonusBalance, so a change to one check should be made to the other as well.
            WithdrawButton(
                isEnabled = state.bonusToWithdraw <= state.bonusBalance,
                text = stringResource(id = CoreR.string.withdraw),
                onClick = { component.onWithdrawClick() }
            )
        }

        // LoadingScreen is the Box's last child, so it is drawn over the Column while
        // showProgressBar is true. The Column stays composed underneath it.
        if (state.showProgressBar) {
            LoadingScreen()
        }
    }
}
