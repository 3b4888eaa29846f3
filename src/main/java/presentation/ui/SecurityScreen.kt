/*
 * Renders the security settings screen: it observes the component's state, shows a titled settings
 * container whose back action goes to the component, and offers one password-change row. The
 * screen keeps no state of its own; every action is passed to the component.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.ui_core.R

import presentation.decompose.security.component.SecurityComponent

import theme.getRoboto

@Composable
fun SecurityScreen(
    modifier: Modifier = Modifier,
    component: SecurityComponent
) {
    // Collecting the state as Compose state makes the screen recompose when it changes.
    val state by component.state.collectAsState()

    SettingsTitleNoEdit(
        title = "Безопасность",
        onClick = { component.onBackClick() }
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        val titleStyle = TextStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = getRoboto(),
            lineHeight = 20.sp
        )

        // The click lambda reads state.isEditing when it runs, so it passes the latest collected
        // value rather than the value at composition.
        SettingsRow(
            settingsText = "Изменить пароль",
            painter = painterResource(id = R.drawable.ic_lock),
            style = titleStyle,
            onClick = { component.onIsEditing(state.isEditing) },
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}
