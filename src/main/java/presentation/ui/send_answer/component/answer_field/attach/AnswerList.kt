package presentation.ui.send_answer.component.answer_field.attach

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

/**
 * One row per answer: a checkbox, the answer text and a delete button. Both callbacks receive the
 * answer's position in items. The ticks are kept here, one per answer, and start unticked whenever
 * items changes.
 */
@Composable
internal fun AnswerList(
    items: List<String>,
    onDeleteAnswer: (Int) -> Unit,
    onCheckBoxClick: (Int) -> Unit,
    deleteIcon: @Composable () -> Unit,
) {
    val checked = remember(items) { mutableStateListOf(*Array(items.size) { false }) }
    Column {
        items.forEachIndexed { index, item ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = checked[index], onCheckedChange = { checked[index] = it; onCheckBoxClick(index) })
                Text(text = item)
                IconButton(onClick = { onDeleteAnswer(index) }) { deleteIcon() }
            }
        }
    }
}
