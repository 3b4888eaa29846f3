/*
 * Renders a registration step for last name, first name and an optional patronymic, reading every
 * field from the component's state and sending each edit, back press and "next" press back to the
 * component. The screen keeps no state of its own and redraws whenever that state changes.
 */
package presentation.ui.registration

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import presentation.decompose.registration.name_details.component.NameDetailsComponent
import presentation.ui.components.AuthButton
import presentation.ui.components.AuthMainBox
import presentation.ui.components.AuthOutlinedTextField

import ui_component.ErrorValidText

@Composable
fun NameDetailsScreen(
    component: NameDetailsComponent, modifier: Modifier = Modifier
) {
    // Each new state value triggers recomposition, so the fields always show the component's
    // current text.
    val state by component.state.collectAsState()

    AuthMainBox(
        modifier = modifier,
        onBackClick = { component.onBackClick() }
    ) {
        AuthOutlinedTextField(
            text = state.lastName,
            onValueChange = { component.onLastNameChanged(it) },
            initialLabel = "Фамилия *"
        )

        Spacer(Modifier.height(16.dp))

        AuthOutlinedTextField(
            text = state.name,
            onValueChange = { component.onFirstNameChanged(it) },
            initialLabel = "Имя *"
        )

        Spacer(Modifier.height(16.dp))

        AuthOutlinedTextField(
            text = state.patronymic,
            onValueChange = { component.onPatronymicChanged(it) },
            initialLabel = "Отчество"
        )

        // Checks untrimmed values: patronymic "A" with both other fields empty shows the message,
        // but filling either one hides it.
        if (state.patronymic.isNotEmpty() && state.name.isEmpty() && state.lastName.isEmpty()) {
            ErrorValidText(text = "Имя и фамилия обязательны к заполнению")
        }

        Spacer(Modifier.height(18.dp))

        // Enabled only when both trimmed names are non-empty, so a first name of "   " keeps it
        // disabled.
        AuthButton(
            text = "Далее",
            onClick = { component.onFurtherClick() },
            isEnabled = state.lastName.trim().isNotEmpty() && state.name.trim().isNotEmpty(),
        )

    }

}
