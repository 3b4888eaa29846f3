/*
 * Builds a fixed 132 dp wide, full-height column with a remote image at the top and a centered
 * read-more label held at the bottom by a weighted spacer; nothing here reacts to taps.
 */
package presentation.ui.certificate.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.bonus_withdrawal.R
import presentation.ui.common.BonusText

@Composable
fun CertificateImageSection(url: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .width(132.dp)
            .fillMaxHeight()
    ) {
        // Coil loads the image from url asynchronously; Crop scales it to cover the whole 132 x 65
        // dp box, trimming any overflow, and the clip rounds its corners by 4 dp. A null
        // description leaves it out of accessibility announcements.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.weight(1f))

        // The full width lets TextAlign.Center center the label across all 132 dp.
        BonusText(
            Modifier.fillMaxWidth().padding(bottom = 16.dp),
            stringResource(R.string.read_more),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium
        )
    }
}
