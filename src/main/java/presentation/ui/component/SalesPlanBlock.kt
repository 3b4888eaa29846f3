/*
 * Renders a fixed-height sales-plan card that places a value between a minimum and a maximum.
 * SalesPlanBlock turns the three integers into a percentage and a 0..1 fraction, then stacks two
 * layers in a Box. The lower layer is a row with a title column and a right-hand card. The upper
 * layer shows the progress text, the bar and the range labels, which all receive the same
 * fraction.
 */
package presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import presentation.util.blurContainerColor
import theme.lightErrorAttentionColor
import theme.onSurfaceBrightDark
import theme.roboto

@Composable
fun SalesPlanBlock(minValue: Int, currentValue: Int, maxValue: Int) {

    // Position of currentValue within [minValue, maxValue], in percent
    val percentage = (currentValue - minValue).toDouble() / (maxValue - minValue) * 100

    // Fraction form of percentage (25.0 becomes 0.25), which is passed to all three progress
    // helpers so the text and the bar agree.
    var barProgress = percentage.toFloat() / 100

    Column(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .height(145.dp)
            .background(
                blurContainerColor(),
                RoundedCornerShape(12.dp)
            )
            .border(
                1.dp, MaterialTheme.colorScheme.surfaceContainer,
                RoundedCornerShape(12.dp)
            )
    ) {
        // The two child Boxes overlap, and the second one is drawn over the first.
        Box(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxWidth().height(145.dp)) {
                Row(Modifier.fillMaxSize()) {

                    // Takes 65% of the row width; the weight(1f) card on the next call takes
                    // whatever width remains.
                    LeftColumnSalesPlan(Modifier.fillMaxWidth(.65f).padding(top = 16.dp).padding(bottom = 8.dp)
                        .padding(horizontal = 14.dp))
                    RightColumnSalesPlan(maxValue, currentValue.toString(), Modifier.fillMaxHeight().weight(1f))

                }
            }
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(modifier = Modifier.fillMaxWidth()) {

                    // This is the only weighted child, so it absorbs all leftover height and
                    // pushes the progress content toward the bottom of the 145.dp card.
                    Spacer(Modifier.weight(0.15f))

                    SalesPlanProgressPercentage(
                        barProgress,
                        currentValue.toString()
                    )
                    Spacer(Modifier.height(4.dp))

                    CustomProgressPercentage(barProgress)

                    Spacer(Modifier.height(4.dp))

                    // percentage.toInt() truncates toward zero, so 99.9 is shown as 99.
                    ProgressPercentageTextBlock(maxValue.toString(),
                        minValue.toString(),
                        percentage.toInt(),
                        barProgress
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
        }
    }

}

@Composable
private fun LeftColumnSalesPlan(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(
            text = "План продаж",
            color = MaterialTheme.colorScheme.surfaceContainer,
            fontWeight = FontWeight.SemiBold,
            fontFamily = roboto,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(Modifier.height(6.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // A 6.dp filled square used as a coloured marker before the label.
            Spacer(
                Modifier
                    .size(6.dp)
                    .background(
                        lightErrorAttentionColor
                    )
            )
            // The colour follows the system dark-mode setting rather than the MaterialTheme colour
            // scheme.
            Text(
                text = "5 дней",
                modifier = Modifier.padding(start = 4.dp),
                color = if (isSystemInDarkTheme()) Color.White else onSurfaceBrightDark,
                fontFamily = roboto,
                style = MaterialTheme.typography.titleSmall
            )
        }

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun RightColumnSalesPlan(maxValue: Int,currentValue: String,modifier: Modifier=Modifier) {
    // Only the top-end and bottom-end corners are rounded, at 12.dp, matching the outer card's
    // corner radius on the right side.
    Card(modifier = modifier, shape= RoundedCornerShape(0.dp, 12.dp, 12.dp, 0.dp)) {
    }
}
