/*
 * Renders the project identifier step inside AuthMainBox, reading everything it shows from the
 * component's state and sending every action back to it. The bottom sheet is not owned by the
 * screen: showBottomSheet in the state decides whether it is composed, and a dismiss only tells
 * the component, so the sheet disappears once the state changes.
 */
package presentation.ui.registration

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.registration.identifier.component.RegisterIdentifierComponent
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthMainBox
import theme.darkPrimaryColor
import ui_component.ErrorValidText

/**
 * The project identifier step. "Как присоединиться?" opens a bottom sheet that the store shows
 * and hides; "Далее" goes on through the component.
 */
@Composable
fun RegisterIdentifierScreen(
    component: RegisterIdentifierComponent,
    modifier: Modifier = Modifier,
) {
    val state by component.state.collectAsState()

    AuthMainBox(
        modifier = modifier,
        onBackClick = { component.onBackClick() }
    ) {
        // projectId is joined with no separator, so its elements appear as one string: a list of
        // 'A', '7', '3' shows as A73.
        Text(
            text = "Идентификатор проекта: " + state.projectId.joinToString(""),
            style = TextStyle(fontSize = 16.sp, color = darkPrimaryColor),
        )
        // The error line sits under the identifier only while isError is set.
        if (state.isError) {
            ErrorValidText(text = "Нет доступа к проекту")
        }
        Spacer(Modifier.height(18.dp))
        AuthButton(
            text = "Далее",
            onClick = { component.onNextScreenClick() },
        )
        // The label comes from ComposableSingletonsRegisterIdentifierScreenKt; the click only
        // tells the component.
        TextButton(
            onClick = { component.onJoinClick() },
            content = ComposableSingletonsRegisterIdentifierScreenKt.`lambda-1`
        )
    }

    // The sheet is composed after AuthMainBox rather than inside its card, and only while the
    // state asks for it.
    if (state.showBottomSheet) {
        ModalBottomSheet(onDismissRequest = { component.onDismissBottomSheet() }) {
            Text(
                text = "Чтобы присоединиться к проекту, запросите идентификатор у организатора " +
                    "проекта или обратитесь в службу поддержки.",
                modifier = Modifier.padding(16.dp),
                style = TextStyle(fontSize = 16.sp, color = darkPrimaryColor),
            )
            // Нет доступа calls onNoAccess, a separate call from the sheet's dismiss request.
            TextButton(onClick = { component.onNoAccess() }) {
                Text("Нет доступа")
            }
        }
    }
}
