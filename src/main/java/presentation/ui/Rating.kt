/*
 * Draws a scrollable leaderboard in Jetpack Compose from a list of WinnerAndLosers entries, plus a
 * preview with ten sample rows. Rating stacks an empty spacer row, a header row with three column
 * labels, and then one row per entry inside a LazyColumn. Each entry row shows a medal or a rank
 * number, a circular initial, the name, the count and up to two optional icons. The row's position
 * in the list alone decides its medal and its corner rounding.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R as CoreR
import dev.quavidex.transactions.R
import theme.roboto

/**
 * Takes the entries in display order; nothing here sorts them, so the caller must pass them
 * already ranked. An empty list still shows the top spacer and the header row.
 */
@Composable
fun Rating(
    modifier: Modifier = Modifier,
    winnersAndLosers: List<WinnerAndLosers>
) {
    // Index 0, 1 and 2 of this list line up with the first three list positions, and the row code
    // indexes it with i directly. A list longer than three entries falls through to the
    // rank-number branch for index 3 and later.
    val images = listOf(
        painterResource(R.drawable.ic_first_place),
        painterResource(R.drawable.ic_second_place),
        painterResource(R.drawable.ic_third_place)
    )
    // fillMaxSize with Arrangement.Center centres the list vertically when it is shorter than the
    // screen. The 80dp bottom padding keeps the last row clear of the bottom of the area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 10.dp, bottom = 80.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 16dp start and end content padding insets every item, header included, from the
        // screen edges.
        LazyColumn(
            modifier = Modifier,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
        ) {
            // An empty 56dp row that leaves blank space above the header and scrolls away with the
            // list.
            item {
                Row (modifier = Modifier
                    .height(56.dp)
                ) {}
            }
            // The header has rounded top corners and no rounded bottom, so it joins the top edge
            // of the first entry row.
            item {
                Row (modifier = Modifier
                    .height(48.dp)
                    .background(color = MaterialTheme.colorScheme.surfaceContainer, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(16.dp))
                    // The 3f and 2f weights split the width left after the fixed spacers and the
                    // sum column in a 3:2 ratio between the first two labels.
                    Box(
                        modifier = Modifier.weight(3f).fillMaxWidth()
                    ){
                        Text(
                            text = "Пользователь",
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontWeight = FontWeight.Medium,
                                fontFamily = roboto,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )

                        )
                    }
                    // CenterEnd pushes the second label to the right edge of its weighted share,
                    // closer to the count column below it.
                    Box(
                        modifier = Modifier.weight(2f),
                        contentAlignment = Alignment.CenterEnd
                    ){
                        Text(
                            text = "Кол-во",
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                fontWeight = FontWeight.Medium,
                                fontFamily = roboto,
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                color = MaterialTheme.colorScheme.onSurfaceVariant
                            )

                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    // This column is not weighted, so its width comes from the symbol text alone.
                    // The 32dp spacer after it is the only gap to the row's end.
                    Box(
                        modifier = Modifier, contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = "Σ",
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = roboto,
                                    fontSize = 20.sp,
                                    lineHeight = 28.sp,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )

                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(32.dp))
                }
            }
            // i is the zero-based position used for medals, corner shape and the fallback rank.
            // winLos is read here with nullable name, rank and icon fields.
            itemsIndexed(winnersAndLosers) { i, winLos ->
                val modifierBox = when{
                    i == 0 -> Modifier
                        .height(62.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surfaceDim,
                            shape =  RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp
                            )
                        )
                    i == winnersAndLosers.lastIndex -> Modifier
                        .height(62.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surfaceDim,
                            shape =  RoundedCornerShape(
                                bottomStart = 12.dp,
                                bottomEnd = 12.dp
                            )
                        )
                    else -> Modifier
                        .height(62.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surfaceDim,
                            shape = RoundedCornerShape(0.dp)
                        )
                }
                Row (modifier = modifierBox,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The first three places get a medal image instead of a rank number
                    if (i in images.indices) {
                        // Size comes before padding here, so the 16dp start padding is taken out
                        // of the 40dp box. The medal is drawn in the remaining 24dp by 40dp area.
                        Image(
                            modifier = Modifier
                                .size(40.dp)
                                .padding(start = 16.dp),
                            painter = images[i],
                            contentDescription = null,
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // Avatar circle: clip with CircleShape before background makes the surface
                        // colour fill a circle rather than a square.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(
                                    color = MaterialTheme.colorScheme.surface
                                ), contentAlignment = Alignment.Center
                        ) {
                            // Shows the name's first character. A null name or an empty string
                            // both give an empty circle, because firstOrNull returns null on an
                            // empty string.
                            Text(
                                text = winLos.name?.firstOrNull()?.toString() ?: "",
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = roboto,
                                    lineHeight = 24.sp,
                                ),
                            )
                        }
                    }
                    else {
                        // Same 40dp size with 16dp start padding as the medal image, so rank
                        // numbers and medals take the same width. The avatar and name therefore
                        // line up across all rows.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .padding(start = 16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Uses the entry's own rank when it is set, otherwise the 1-based
                            // position. For example, i = 5 with a null rank shows 6. The rank
                            // field is read only in this branch, so the first three rows show
                            // medals whatever their rank value is.
                            Text(
                                text = (winLos.rank ?: (i + 1)).toString(),
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = roboto,
                                    lineHeight = 20.sp,
                                ),
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(CircleShape)
                                .background(
                                    color = MaterialTheme.colorScheme.surface
                                ), contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = winLos.name?.firstOrNull()?.toString() ?: "",
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.onSurface,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = roboto,
                                    lineHeight = 24.sp,
                                ),
                            )
                        }
                    }

                    Spacer(modifier = Modifier.width(16.dp))
                    // A null name shows the fallback label, but the avatar above still shows an
                    // empty circle, since it reads name, not this fallback.
                    Text(
                        text = winLos.name ?: "Unknown",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 24.sp,
                        ),
                    )
                    // The weighted spacer takes all free width, which pushes the count and the
                    // icons to the row's end, whatever the name's length.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = winLos.count.toString(),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 24.sp,
                        ),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The money icon is drawn only when present. The spacers on both sides stay
                    // either way, so a missing icon shifts the count right by 16dp, not 24dp.
                    winLos.iconMoney?.let { Image(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp)
                    ) }
                    Spacer(modifier = Modifier.width(8.dp))
                    // The tint recolours the arrow to onSurface, so it follows the theme whatever
                    // colours the drawable has. The money icon above is drawn untinted.
                    winLos.iconArrowDown?.let{ Image(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    ) }
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The 2dp spacer sits inside the same lazy item as its row, which leaves a thin
                // gap between rows where the list background shows through.
                Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}

/**
 * Renders Rating in the IDE preview with ten entries that have descending counts and ranks 1 to
 * 10.
 */
@Preview
@Composable
fun RatingShow() {
    // Positions 0 to 2 show the three medal images, 3 to 9 show their rank numbers 4 to 10, and
    // index 9 gets the rounded bottom corners. The repeated names still give each row the same
    // avatar initial.
    Rating(
        winnersAndLosers = listOf(
            WinnerAndLosers(
                name = "Анна Смирнова",
                count = 111234,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 1
            ),
            WinnerAndLosers(
                name = "Павел Орлов",
                count = 15678,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 2
            ),
            WinnerAndLosers(
                name = "Ирина Белова",
                count = 9101,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 3
            ),
            WinnerAndLosers(
                name = "Ирина Белова",
                count = 8101,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 4
            ),
            WinnerAndLosers(
                name = "Ирина Белова",
                count = 7101,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 5
            ),
            WinnerAndLosers(
                name = "Ирина Белова",
                count = 6101,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 6
            ),
            WinnerAndLosers(
                name = "Ирина Белова",
                count = 5101,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 7
            ),
            WinnerAndLosers(
                name = "Ирина Белова",
                count = 4101,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 8
            ),
            WinnerAndLosers(
                name = "Ирина Белова",
                count = 3101,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 9
            ),
            WinnerAndLosers(
                name = "Ирина Белова",
                count = 2101,
                iconMoney = painterResource(CoreR.drawable.ic_coin_20),
                iconArrowDown = painterResource(R.drawable.ic_arrow_down),
                rank = 10
            )

        )
    )
}
