/*
 * Renders the certificate rewards screen from the component's state and sends every user action
 * back to the component. A search field filters the reward list; tapping an item or its
 * denomination button first stores that item as the selected reward, then raises the flag for the
 * matching bottom sheet, which reads its data from the selected reward. An order bar is overlaid
 * at the bottom of a Box. The result dialog and both sheets are composed outside that Box and
 * driven by flags in state.
 */
package presentation.ui.certificate

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.bonus_withdrawal.R
import presentation.decompose.certificate.component.CertificateComponent
import presentation.model.certificate.CertificateRewardUiModel
import presentation.ui.certificate.components.CertificateItem
import presentation.ui.certificate.components.CertificateOrderContainer
import presentation.ui.certificate.components.CertificateTopBarContainer
import presentation.ui.certificate.components.DenominationBottomSheet
import presentation.ui.certificate.components.EmptyContent
import presentation.ui.certificate.components.RewardDetailsBottomSheet
import presentation.ui.common.BonusProcessingResultStatus
import presentation.ui.common.SearchView

@Composable
fun CertificateScreen(
    component: CertificateComponent,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes the screen each time the component's state emits a new value, so
    // every read of state below reflects the latest value.
    val state by component.state.collectAsState()
    val context = LocalContext.current

    // Remembered once and fed the tapped item as an argument. The reward is selected before the
    // details flag is set, so the sheet opens on this item rather than the previously selected
    // one.
    val onContentClick: (CertificateRewardUiModel) -> Unit = remember {
        { item ->
            component.onChangeSelectedReward(item)
            component.onChangeRewardDetailsVisibility(true)
        }
    }
    val onSelectDenominationClick: (CertificateRewardUiModel) -> Unit = remember {
        { item ->
            component.onChangeSelectedReward(item)
            component.onChangeDenominationVisibility(true)
        }
    }
    // The intent is started only when some activity can handle it. If none resolves, the click
    // does nothing instead of calling startActivity with no target.
    val onWebLinkClick: (String) -> Unit = remember {
        { uri ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }

    // A Box so the order container can sit on top of the bottom of the list instead of taking its
    // own space in the Column.
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CertificateTopBarContainer(
                balance = rememberUpdatedState(state.balance),
                onClick = component::onBackClick,
            )

            Spacer(modifier = Modifier.height(12.dp))

            SearchView(
                query = state.query,
                onQueryChange = component::onQueryChange,
                placeholder = stringResource(R.string.search_partners),
            )

            Spacer(modifier = Modifier.height(6.dp))

            LazyColumn(modifier = Modifier.animateContentSize(spring(stiffness = 300f))) {
                item {
                    // Shown only when a non-empty query leaves no rewards. An empty list with an
                    // empty query shows nothing here.
                    if (state.rewards.isEmpty() && state.query.isNotEmpty()) {
                        EmptyContent()
                    }
                }

                // Each row wraps its own model in the click lambdas, so the shared remembered
                // handlers always receive the row that was tapped.
                items(
                    items = state.rewards,
                    key = { item -> item.hashCode() }
                ) { model ->
                    CertificateItem(
                        url = model.imageMobilePath,
                        title = model.name,
                        priceList = model.prices,
                        onContentClick = { onContentClick(model) },
                        onSelectDenominationClick = { onSelectDenominationClick(model) },
                    )
                }

                // Keeps the last items clear of the order container at the bottom
                item {
                    Spacer(modifier = Modifier.height(120.dp))
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp)
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
        ) {
            // amountExceed is true only when the total is strictly greater than the balance: a
            // total of 1500 against a balance of 1000 gives true, while 1000 against 1000 gives
            // false.
            CertificateOrderContainer(
                balance = state.balance,
                totalPrice = rememberUpdatedState(state.totalPrice),
                amountExceed = rememberUpdatedState(state.totalPrice > state.balance),
                isEnabled = rememberUpdatedState(state.selectedCertificates.isNotEmpty()),
                onClick = component::onSendClick,
            )
        }
    }

    // Always composed; what it shows depends on the resultStatus it is given, and onDismissDialog
    // is passed as its callback.
    BonusProcessingResultStatus(
        resultStatus = rememberUpdatedState(state.resultStatus),
        dialogCallback = component::onDismissDialog,
    )

    if (state.isRewardDetailsVisibility) {
        // The title, description and link come from selectReward, which onContentClick sets before
        // this flag turns true.
        RewardDetailsBottomSheet(
            dialogState = component::onChangeRewardDetailsVisibility,
            title = state.selectReward.name,
            description = state.selectReward.description,
            webLink = state.selectReward.webLink,
            onClick = onWebLinkClick,
        )
    }

    if (state.isDenominationVisibility) {
        // On confirm, the chosen denomination is handed to the component first and the sheet is
        // hidden afterwards.
        DenominationBottomSheet(
            dialogState = component::onChangeDenominationVisibility,
            prices = rememberUpdatedState(state.selectReward.prices),
            onPriceClick = component::onPriceClick,
            onSelectedClick = {
                component.onChooseDenominationClick()
                component.onChangeDenominationVisibility(false)
            },
        )
    }
}
