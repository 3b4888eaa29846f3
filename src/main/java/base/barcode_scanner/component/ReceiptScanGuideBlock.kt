/*
 * Shows a guide message centred in a full-width row, inside a rounded card with a translucent
 * black background and white semibold Roboto text. The caller supplies only the message, and all
 * styling is fixed here.
 */
package base.barcode_scanner.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.roboto

@Composable
fun ReceiptScanGuideBlock(text: String) {
    // The row fills the width and centres its child, so the card is centred while staying only as
    // wide as its text.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Copies the default card colours and overrides only the container colour, which is black
        // at 30% opacity.
        Card(
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors().copy(
                containerColor = Color.Black.copy(alpha = 0.3f)
            )
        ) {
            // The padding sits inside the card, so the card is the text plus 12dp on each side and
            // 16dp above and below.
            Text(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                text = text,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = roboto,
                    lineHeight = 20.sp,
                ),
            )
        }

    }
}
