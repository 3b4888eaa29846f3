/*
 * Renders one file from a list as an outlined card in a lazy list and hands the card body to
 * MaterialsItemContent. The instance is built once with the file list, a modifier, the materials
 * store's State and an Android Context. The list's item factory then calls invoke with each index.
 * The same modifier, state and context go unchanged to every item's content, so all cards share
 * them, while each card gets only its own file.
 */
package presentation.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import domain.models.test.File
import presentation.decompose.materials.store.MaterialsScreenStore

class FileItemContent(
    private val items: List<File>,
    private val modifier: Modifier,
    private val state: State<MaterialsScreenStore.State>,
    private val context: Context
){
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index has to be within the bounds of items, or this lookup throws. The lazy list's
        // count must therefore match this list.
        val file = items[index]
        // The card sets its own padding and width. The stored modifier is passed only to
        // MaterialsItemContent.
        Card(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright
            ),
            border = BorderStroke(width = 1.dp, color = MaterialTheme.colorScheme.outline),
            content = {
                MaterialsItemContent(
                    file = file,
                    modifier = modifier,
                    state = state,
                    context = context
                )
            }
        )
    }


}
