/*
 * Renders the bonus withdrawal screen from the state flow of a WithdrawComponent and sends every
 * user tap back to that component. The result status in the state picks one of three layouts: an
 * error text, a full loading screen, or the main content. The main content stacks a top bar, the
 * bonus balance and a list. The list's first entry is always branded products, followed by one
 * entry per known reward type found in the state. Separate flags in the same state add a stub
 * dialog, a centred progress indicator and a bank details dialog on top.
 */
package presentation.ui.main_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import base.BaseDialog
import base.LoadingScreen
import com.example.bonus_withdrawal.R
import com.example.ui_core.R as CoreR
import presentation.decompose.main_screen.component.WithdrawComponent
import presentation.decompose.main_screen.store.WithdrawStore
import presentation.model.prices.RewardTypes
import presentation.ui.common.BalanceContainer
import presentation.ui.common.TopBarContainer
import presentation.ui.main_screen.components.BonusWithdrawalItem
import ui_component.dialog.StubDialog

private const val KNAUF = "acmeBoards"

@Composable
fun WithdrawalMainScreen(
    component: WithdrawComponent,
    modifier: Modifier = Modifier
) {
    // collectAsState recomposes this screen whenever the component emits a new state.
    val state by component.state.collectAsState()
    // The Error branch casts again because state is a delegated property, so Kotlin cannot
    // smart-cast state.resultStatus after the is check.
    when (state.resultStatus) {
        is WithdrawStore.State.ResultStatus.Error -> {
            // The throwable is put into the string template, which uses its toString(), and this
            // text replaces the whole screen.
            Text(
                "Произошла ошибка: ${
                    (state.resultStatus as WithdrawStore.State.ResultStatus.Error).errorThrowable
                }"
            )
        }

        WithdrawStore.State.ResultStatus.Loading -> LoadingScreen()
        WithdrawStore.State.ResultStatus.Default -> {
            // Box children are drawn in declaration order, so the progress overlay declared below
            // covers the column when both are present.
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
                    horizontalAlignment = Alignment.Start,
                ) {
                    TopBarContainer(text = "Вывод бонусов", onClick = {
                        component.onBackClick()
                    })
                    BalanceContainer(
                        modifier = Modifier.padding(vertical = 12.dp),
                        bonusText = rememberUpdatedState(state.bonusBalance.toString()),
                        true
                    )
                    LazyColumn {

                        // Known reward types for the received ids, in display order
                        val listOfType = buildList {
                            // Duplicate ids are removed first. Each remaining id is then matched
                            // to the first RewardTypes entry whose type equals it, and ids with no
                            // match are skipped by return@forEach, which leaves only this lambda
                            // call. For example, ids [x, x, y] where only x matches an entry give
                            // a one-element list.
                            state.rewards
                                .distinct()
                                .forEach {
                                    add(RewardTypes.entries.find { type ->
                                        type.type == it
                                    } ?: return@forEach)
                                }
                        }.sortedBy { it.orderId }

                        // This item is added on every Default render, ahead of the reward items,
                        // even when the rewards list is empty.
                        item {
                            BonusWithdrawalItem(
                                text = stringResource(R.string.branded_products),
                                imageVector = R.drawable.ic_branded
                            ) {
                                component.onBrandedProductsClick()
                            }
                        }

                        if (listOfType.isNotEmpty()) {
                            listOfType.forEach {
                                addRewardItem(it, component = component)

                            }
                        }
                    }
                }
                // showStub, showProgress and showBankDetailsDialog are checked separately, so more
                // than one overlay can appear at the same time.
                if (state.showStub) {
                    StubDialog {
                        component.onCardClick()
                    }
                }
                if (state.showProgress) {
                    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
                    }

                }
                // The dialog stays in composition for as long as showBankDetailsDialog is true,
                // and both of its buttons only forward to the component.
                if (state.showBankDetailsDialog) {
                    BaseDialog(
                        dialogTitle = stringResource(R.string.not_data),
                        dialogDescription = stringResource(R.string.fill_bank_details),
                        confirmButtonTitle = stringResource(CoreR.string.go_to),
                        dismissButtonTitle = stringResource(CoreR.string.cancel),
                        positiveButtonClickListener = { component.onPositiveDialogClick() },
                        negativeButtonClickListener = { component.onNegativeDialogClick() })
                }
            }
        }
    }

}

/**
 * Emits at most one list item for the given reward type, labelled with the enum's own description
 * rather than a string resource. Each of the four handled types gets its own icon and component
 * callback. Any other type adds nothing, through the else branch.
 */
private fun LazyListScope.addRewardItem(rewardType: RewardTypes, component: WithdrawComponent) {
    when (rewardType) {
        RewardTypes.PHYSICAL_PRIZE -> {
            item {
                BonusWithdrawalItem(
                    text = RewardTypes.PHYSICAL_PRIZE.description,
                    imageVector = R.drawable.ic_telephone,
                ) {
                    component.onTelephoneClick()
                }
            }
        }
        RewardTypes.PERSONAL_CARD -> {
            item {
                BonusWithdrawalItem(
                    text = RewardTypes.PERSONAL_CARD.description,
                    imageVector = R.drawable.ic_bonus_check
                ) {
                    component.onCheckClick()
                }
            }
        }
        RewardTypes.CERTIFICATE -> {
            item {
                BonusWithdrawalItem(
                    text = RewardTypes.CERTIFICATE.description,
                    imageVector = R.drawable.ic_sertificate
                ) {
                    component.onCertificateClick()
                }
            }
        }
        RewardTypes.PREPAID_BANK_CARD -> {
            item {
                BonusWithdrawalItem(
                    text = RewardTypes.PREPAID_BANK_CARD.description,
                    imageVector = R.drawable.ic_card
                ) {
                    // This is the same callback that the stub dialog's action calls above.
                    component.onCardClick()
                }
            }
        }
        else -> {}
    }
}
