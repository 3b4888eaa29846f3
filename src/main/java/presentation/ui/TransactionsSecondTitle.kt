/*
 * Shows four transaction totals as a two-column strip on the surfaceDim background: accrued and
 * processing on the left, withdrawn and burned on the right. Each Int total is turned into a
 * string, passed through formatNumberWithSpaces, and handed with a label, an icon and a tint to
 * TransactionsSecondTitlePH. That function draws one row per total, with the label at the start
 * and the icon and amount at the end.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.quavidex.transactions.R
import theme.roboto
import util.format_functions.formatNumberWithSpaces

/**
 * The caller's modifier is applied only to the outer Row. Both columns start from a fresh
 * Modifier, so a caller's padding or size never reaches the cells.
 */
@Composable
fun TransactionsSecondTitle(
    modifier: Modifier = Modifier,
    accrued: Int,
    burned: Int,
    processing: Int,
    withdrawn: Int,
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceDim),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Both columns have weight .5f, so the strip is split evenly whatever the text lengths
        // are. The left column has 8dp of end padding and the right column has 8dp of start
        // padding, which leaves a 16dp gap between them that matches the 16dp outer edges.
        Column(
            modifier = Modifier.weight(.5f)
                .background(MaterialTheme.colorScheme.surfaceDim)
                .padding(start = 16.dp,end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Accrued and withdrawn share the same green tint, processing is amber and burned is
            // dark red, so color alone tells incoming, pending and lost amounts apart.
            TransactionsSecondTitlePH(
                text = "Начислено",
                icon = painterResource(R.drawable.ic_double_arrow_up),
                money = accrued.toString().formatNumberWithSpaces(),
                color = Color(0xFF65B77A),
            )
            // The 6dp bottom padding is passed only to the lower entry of each column. Inside
            // TransactionsSecondTitlePH the same modifier is applied to both the Box and its inner
            // Row, so this padding is added at both levels.
            TransactionsSecondTitlePH(
                modifier = Modifier.padding(bottom = 6.dp),
                text = "В обработке",
                icon = painterResource(R.drawable.ic_uraborus_arrow),
                money = processing.toString().formatNumberWithSpaces(),
                color = Color(0xFFF2AC29),
            )
        }
        Column(
            modifier = Modifier.weight(.5f)
                .background(MaterialTheme.colorScheme.surfaceDim)
                .padding(start = 8.dp,end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            TransactionsSecondTitlePH(
                text = "Выведено",
                icon = painterResource(R.drawable.ic_arrow_up),
                money = withdrawn.toString().formatNumberWithSpaces(),
                color = Color(0xFF65B77A),
            )
            TransactionsSecondTitlePH(
                modifier = Modifier.padding(bottom = 6.dp),
                text = "Сгорело",
                icon = painterResource(R.drawable.ic_double_arrow_down),
                money = burned.toString().formatNumberWithSpaces(),
                color = Color(0xFF8B0D0D),
            )
        }
    }
}

/**
 * Draws one labelled amount. The label keeps its natural width at the start, and the icon and the
 * amount share whatever width remains.
 */
@Composable
fun TransactionsSecondTitlePH(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    money: String,
    color: Color,
){
    // The background has only its bottom corners rounded by 12dp, and the content is padded 8dp on
    // top and 4dp below.
    Box(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.surfaceDim,
                RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
            )
            .padding(top = 8.dp, bottom = 4.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = modifier.fillMaxWidth()
                .background(
                    MaterialTheme.colorScheme.surfaceDim,
                    RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = text,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 14.sp,
                        fontFamily = roboto,
                        lineHeight = 16.sp,
                    )
                )
            }
            // Because only this group is weighted, the label is measured first and this group
            // takes all the width left over. wrapContentWidth then shrinks the group to its
            // content and pushes it to the end. For example, on a 180dp row with an 80dp label,
            // this group gets 100dp, and a 60dp icon-plus-amount sits at the right of that space.
            Row(
                modifier = Modifier.weight(1f)
                    .wrapContentWidth(align = Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // contentDescription is null, so accessibility services skip the icon and only the
                // label and amount are announced.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp).align(alignment = Alignment.CenterVertically),
                    tint = color,
                )
                // With softWrap off and a single line allowed, an amount wider than the space left
                // is cut with an ellipsis. It never wraps and never pushes the label aside.
                Text(
                    text = money,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontFamily = roboto,
                        lineHeight = 18.sp,
                    ),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }
}
