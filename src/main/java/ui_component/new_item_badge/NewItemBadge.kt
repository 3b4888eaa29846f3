/*
 * Draws a compact label in the top-end corner of the enclosing Box. It is a primary-coloured card
 * with a 1 dp onPrimary outline, holding the localized new_task text in onPrimary.
 */
package ui_component.new_item_badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui_core.R

import theme.roboto

/**
 * Declared on BoxScope so the card can call align, which means it only compiles inside a Box
 * content lambda. The caller's modifier is applied before the alignment.
 */
@Composable
fun BoxScope.NewItemBadge(
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.align(Alignment.TopEnd),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.primary
        ),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.onPrimary
        )
    ) {
        // The card has no fixed size, so the 10 dp by 3 dp padding around 12 sp text sets the
        // badge's dimensions.
        Text(
            text = stringResource(R.string.new_task),
            modifier = Modifier.padding(
                horizontal = 10.dp,
                vertical = 3.dp
            ),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 12.sp,
                fontFamily = roboto,
                lineHeight = 16.sp
            )
        )
    }
}
