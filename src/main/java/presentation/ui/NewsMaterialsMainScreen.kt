/*
 * Renders the news-and-materials main screen from the component's state flow and passes every user
 * action back to the component as a callback. A header shows the available bonus with settings and
 * withdrawal actions. Below it, the screen switches on the news-materials status to show a loader,
 * an error text or the content. The content is a one-row horizontal strip of news tiles and a
 * vertical stack of overlapping material cards, each with its own placeholder when empty.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import base.LoadingScreen

import presentation.decompose.news_materials.component.NewsMaterialsMainScreenComponent
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStore

import shadow.customShadow

import theme.roboto

import ui_component.TransactionFirstTitle

@Composable
fun NewsMaterialsMainScreen(
    modifier: Modifier = Modifier,
    component: NewsMaterialsMainScreenComponent,
) {
    // Collecting the component's state flow here makes each new state recompose the screen, and
    // the header and both lists read from this one snapshot.
    val state by component.state.collectAsState()
    // This is read on each composition and passed to the header shadow, so the shadow follows the
    // system light or dark setting.
    val systemInDarkTheme = isSystemInDarkTheme()

    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
    ) {
        // The header keeps square top corners and rounds only the bottom ones by 12 dp, so it sits
        // flush against the top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .customShadow(systemInDarkTheme)
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 12.dp,
                        bottomEnd = 12.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val title = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = roboto,
                lineHeight = 20.sp
            )

            // Both callbacks go straight to the component, which owns navigation, and the bonus is
            // converted with toInt before it is shown.
            TransactionFirstTitle(
                textStyle = title,
                onClick = {
                    component.onSettingsScreen()
                },
                onClickOnWithdrawal = {
                    component.onWithdrawScreen()

                },
                available = state.availableBonus.toInt())
            Spacer(modifier = modifier.height(20.dp))
        }
        // Binding the status to a local lets the Error branch read its smart-cast field, and any
        // status other than these three falls to the empty else branch, which shows only the
        // header.
        when (val newsMaterials = state.newsMaterialsState) {
            is NewsMaterialsMainScreenStore.State.NewsMaterialsResultStatus.Loading -> {
                LoadingScreen()
            }

            is NewsMaterialsMainScreenStore.State.NewsMaterialsResultStatus.Error -> {
                // Shows the fixed prefix followed by the message of the error object held in the
                // status.
                Text("Произошла ошибка: ${newsMaterials.isNetworkError.message}")
            }

            is NewsMaterialsMainScreenStore.State.NewsMaterialsResultStatus.Default -> {
                // This call runs during composition, so it repeats each time this branch
                // recomposes, not just once on entering it.
                component.onHideAndShowBottomBar(true)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 104.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The row is 104 dp high, the same as each tile, so the one-row grid inside it
                    // scrolls only sideways.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .size(104.dp)
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // When there is no news, a placeholder takes the grid's place inside the
                        // same 104 dp row.
                        if (state.newsList.isEmpty())
                            EmptyNews(modifier = modifier.padding(top = 12.dp))
                        else
                            LazyHorizontalGrid(
                                rows = GridCells.Fixed(1),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Keying by news id keeps items tied to their news across updates,
                                // and Compose lazy lists reject two items with the same key, so
                                // ids must be unique in the list.
                                items(state.newsList, key = { it.id }) {
                                    // Each tile reports only its news id upward, and the component
                                    // decides what to open.
                                    NewsItem(
                                        modifier = Modifier
                                            .size(104.dp),
                                        news = it,
                                        onClick = {
                                            component.onCurrentNews(it.id)
                                        }
                                    )
                                }
                            }
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The weight gives this box whatever height the column has left after the header,
                // the news row and the spacer, which bounds the LazyColumn so it can scroll.
                Box(modifier = Modifier.weight(1f)) {
                    if (state.materialsList.isEmpty()) {
                        EmptyMaterials(
                            modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                        )
                    } else {
                        // Negative spacing makes the material cards overlap
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy((-80).dp),
                            contentPadding = PaddingValues()
                        ) {
                            // With -80 dp spacing, each card starts 80 dp before the previous one
                            // ends, so after a 200 dp card the next begins 120 dp below that
                            // card's top. Material ids are used as keys here too, so they must be
                            // unique.
                            itemsIndexed(state.materialsList,
                                key = { _, item -> item.id }) { index, itemMaterials ->
                                MaterialsItem(
                                    materials = itemMaterials,
                                    onClick = {
                                        component.onCurrentMaterials(itemMaterials.id)
                                    },
                                )
                            }
                        }

                    }

                }
            }
            else -> {}
        }

    }
}
