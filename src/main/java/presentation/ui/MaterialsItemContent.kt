/*
 * Renders one material entry inside a parent column: the file name, then a row with a status
 * indicator, a status label and a download button. The read status comes from the shared
 * MaterialsScreenStore state rather than from the file. Because the code reads state.value here,
 * the item recomposes when that state changes. The button's click goes to a MaterialItemClick
 * built from the file and the context. The caller's modifier is applied to the indicator image and
 * the button, not to the outer column.
 */
package presentation.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui_core.R
import domain.models.test.File
import presentation.decompose.materials.store.MaterialsScreenStore
import theme.lightPositivelyColor
import theme.roboto

@Composable
internal fun ColumnScope.MaterialsItemContent(
    file: File,
    modifier: Modifier,
    state: State<MaterialsScreenStore.State>,
    context: Context
) {
    // The outer column starts from a fresh Modifier, so only its fixed 12 dp top and start padding
    // apply here.
    Column(
        modifier = Modifier
            .padding(top = 12.dp, start = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = file.name,
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 20.sp,
                fontFamily = roboto,
                fontWeight = FontWeight(600),
                color = MaterialTheme.colorScheme.onSurface,
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // SpaceBetween together with the weighted label below means the label takes up the
        // leftover width, so the indicator stays at the start and the button at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_indicator),
                contentDescription = null,
                modifier = modifier,
                colorFilter = if (state.value.readByUser) {
                    ColorFilter.tint(lightPositivelyColor)
                } else {
                    ColorFilter.tint(MaterialTheme.colorScheme.error)
                }
            )
            // weight(1f) gives this text all the width the image and button don't use, and its 8
            // dp start padding separates it from the indicator.
            Text(
                text = if (state.value.readByUser) "Изучен" else "Не изучен",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontFamily = roboto,
                    fontWeight = FontWeight(400),
                    color = MaterialTheme.colorScheme.onSurface,
                ),
            )
            // A new MaterialItemClick is built on every recomposition, and end padding is added on
            // top of the caller's modifier so the button keeps 12 dp from the right edge.
            TextButton(
                onClick = MaterialItemClick(file, context),
                modifier = modifier.padding(end = 12.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.secondary,
                    contentColor = MaterialTheme.colorScheme.onSecondary,
                ),
            ) {
                Text(
                    text = "Cкачать",
                    style = TextStyle(
                        fontSize = 16.sp,
                        lineHeight = 20.sp,
                        fontFamily = roboto,
                        fontWeight = FontWeight(600),
                        color = MaterialTheme.colorScheme.onSecondary,
                    )
                )
            }
        }
    }
}
