package presentation.ui.send_answer.component.answer_field.attach

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * deleteIcon defaults to a white close icon with no content description. It is passed unchanged to
 * AnswerList.
 */
@Composable
internal fun FieldForAttachType(
    modifier: Modifier = Modifier,
    onAddPhotoClick: () -> Unit,
    answers: List<String>,
    onDeleteAnswer: (Int) -> Unit,
    onCheckBoxClick: (Int) -> Unit,
    deleteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(com.example.ui_core.R.drawable.ic_close_round_background),
            contentDescription = null,
            tint = Color.White
        )
    },
) {
    Row(
        modifier = modifier,
    ) {
        // The add tile always comes first, ahead of every answer, and stays there even when
        // answers is empty.
        FirstGridItem(onAddPhotoClick = onAddPhotoClick)
        AnswerList(
            items = answers,
            onDeleteAnswer = onDeleteAnswer,
            onCheckBoxClick = onCheckBoxClick,
            deleteIcon = deleteIcon
        )
    }
}
