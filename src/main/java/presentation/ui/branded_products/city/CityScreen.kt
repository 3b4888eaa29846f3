/*
 * Renders a region search screen driven by a CityComponent. The component's state flow is
 * collected for its query, cities and resultStatus, and user actions (back, typing, city tap,
 * dialog dismiss) are forwarded straight to component methods. A hint shows while the query is
 * shorter than three characters, and an empty-result message shows when a longer query matches no
 * cities. The city list card is always composed, and a result-status dialog is emitted after the
 * main layout.
 */
package presentation.ui.branded_products.city

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import presentation.decompose.branded_product.city.component.CityComponent
import presentation.ui.branded_products.city.components.DeliveryRegionItem
import presentation.ui.common.BonusItemCard
import presentation.ui.common.BonusProcessingResultStatus
import presentation.ui.common.EmptyBrandedPoints
import presentation.ui.common.SearchView
import presentation.ui.common.TopBarContainer

@Composable
fun CityScreen(
    component: CityComponent,
    modifier: Modifier = Modifier
) {
    // Delegating with `by` makes every new state emission recompose the screen.
    val state by component.state.collectAsState()

    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(vertical = 14.dp),
        ) {
            TopBarContainer(
                text = stringResource(com.example.bonus_withdrawal.R.string.search_region),
                onClick = component::onBackClick
            )
            Spacer(modifier = Modifier.fillMaxHeight(0.02f))
            SearchView(
                query = state.query,
                onQueryChange = component::onQueryChange,
                placeholder = stringResource(com.example.bonus_withdrawal.R.string.search_region)
            )

            // The two checks are exclusive. With "ab" only the hint shows, with "abc" and no
            // cities only the empty message shows, and with "abc" and some cities neither shows.
            if (state.query.length >= 3 && state.cities.isEmpty()) {
                EmptyBrandedPoints(text = stringResource(com.example.bonus_withdrawal.R.string.empty_content))
            }
            if (state.query.length < 3) {
                EmptyBrandedPoints(stringResource(com.example.bonus_withdrawal.R.string.empty_branded_content))
            }

            BonusItemCard(modifier = Modifier.padding(vertical = 24.dp)) {
                LazyColumn(modifier = Modifier.animateContentSize(spring(stiffness = 300f))) {
                    // Keying by cityUuid keeps item identity stable as the filtered list changes.
                    // Duplicate uuids would make the LazyColumn throw.
                    items(state.cities, key = { it.cityUuid }) {
                        DeliveryRegionItem(city = it, onClick = component::onCityClick)
                    }
                }
            }
        }
    }
    // This is emitted outside the Box as its sibling, not inside the padded column.
    // rememberUpdatedState passes a State that always holds the latest resultStatus.
    BonusProcessingResultStatus(
        resultStatus = rememberUpdatedState(newValue = state.resultStatus),
        dialogCallback = component::onDismissDialog
    )
}
