/*
 * Shows a Material 3 modal bottom sheet with a reward's title, description and, when a link
 * exists, a button that hands that link to the caller. The caller owns visibility: a dismiss
 * request starts an animated hide and reports false through dialogState, so the caller is expected
 * to stop composing the sheet. The sheet state and coroutine scope are remembered here and never
 * exposed.
 */
package presentation.ui.certificate.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import presentation.ui.common.BonusButton
import presentation.ui.common.BonusText

/**
 * Лист нижнего диалога с более детальной информацией о выбранной позиции
 *
 * @param [dialogState] Лямбда-функция, изменяющая свое состояние в зависимости от видимости
 * @param [title] Заголовок выбранной награды
 * @param [description] Описание выбранной награды
 * @param [webLink] Ссылка на сайт выбранной награды
 * @param [onClick] Обработчик нажатия на кнопку
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RewardDetailsBottomSheet(
    dialogState: (Boolean) -> Unit,
    title: String,
    description: String,
    webLink: String,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the sheet's expanded or hidden state survives recomposition instead of
    // resetting.
    val modalBottomSheetState = rememberModalBottomSheetState()
    // hide() is a suspend function, so the dismiss callback needs a scope tied to this composition
    // to run it.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = {
            coroutineScope.launch {
                // Launched, not awaited: dialogState(false) runs at once rather than after the
                // hide animation ends.
                modalBottomSheetState.hide()
            }
            dialogState(false)
        },
        modifier = modifier
            .padding(
                horizontal = 6.dp,
            ),
        sheetState = modalBottomSheetState,
        containerColor = MaterialTheme.colorScheme.tertiary,
        dragHandle = {
            BottomSheetDefaults.DragHandle()
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
        ) {
            BonusText(
                text = title,
                color = MaterialTheme.colorScheme.onTertiary,
                fontSize = 20.sp,
                lineHeight = 24.sp,
                fontWeight = FontWeight.Medium,
            )

            // The gap is a fraction of the maximum height the Column receives, so 0.03f of an 800
            // dp limit gives 24 dp.
            Spacer(Modifier.fillMaxHeight(0.03f))

            BonusText(
                text = description,
                color = MaterialTheme.colorScheme.onTertiary,
            )

            Spacer(Modifier.fillMaxHeight(0.04f))

            // Only an empty link hides the button; a blank string of spaces still shows it.
            if (webLink.isNotEmpty()) {
                // The press only forwards webLink and does not close the sheet; the enabled state
                // is fixed at true.
                BonusButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = "Посмотреть на сайте",
                    onClick = {
                        onClick(webLink)
                    },
                    isEnabled = rememberUpdatedState(true),
                )
            }
        }
    }
}
