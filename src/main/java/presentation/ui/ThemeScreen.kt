/*
 * Shows a theme picker whose selection comes from the ThemeComponent's state flow. When the
 * selected theme changes, the screen cross-fades over 500 ms between the old and new content. Each
 * frame is wrapped in a MaterialTheme derived from that frame's option, so the colours themselves
 * fade. Each ThemeOption gets a row with a radio button; picking one calls
 * component.onThemeSelected, and the title's click calls onBackClick.
 */
package presentation.ui

import android.os.Build
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import datastore.ThemeOption
import presentation.decompose.theme.component.ThemeComponent
import theme.darkColorScheme
import theme.lightColorScheme
import theme.roboto

@Composable
fun ThemeSwitcherScreen(
    modifier: Modifier = Modifier,
    component: ThemeComponent
) {
    // Recomposes whenever the component's state emits; the delegate always reads the latest value.
    val state by component.state.collectAsState()
    // Keyed on selectedTheme, so a change briefly composes both the outgoing and incoming content.
    // The lambda's themeOption, not state, is used inside so the outgoing frame keeps its old
    // theme during the fade.
    AnimatedContent(
        targetState = state.selectedTheme,
        modifier = modifier,
        transitionSpec = {
            fadeIn(animationSpec = tween(500)) togetherWith
                    fadeOut(animationSpec = tween(500))
        },
        label = ""
    ) { themeOption ->
        ThemeSwitcherTheme(themeOption) {
            // The radio selection does not change locally: it moves only after the component emits
            // a new selectedTheme, which also starts the fade.
            ThemeSelectionScreen(
                component = component,
                selectedTheme = themeOption,
                onThemeChange = { component.onThemeSelected(it)}
            )
        }
    }
}

@Composable
fun ThemeSelectionScreen(
    modifier: Modifier = Modifier,
    component: ThemeComponent,
    selectedTheme: ThemeOption,
    onThemeChange: (ThemeOption) -> Unit,
) {
    // The rows below are this title block's content, and its back action goes to the component.
    SettingsTitleNoEdit(
        modifier = modifier,
        title = "Te\u043c\u0430",
        onClick = {
            component.onBackClick()
        }
    ) {
        // Rows follow the enum's declaration order, so a new ThemeOption entry appears here
        // automatically but also needs a branch in ThemeSwitcherTheme's exhaustive when.
        ThemeOption.entries.forEach { option ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(vertical = 4.dp)
                    .background(
                        MaterialTheme.colorScheme.surfaceBright,
                        shape = RoundedCornerShape(12.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) lets the label take all leftover width, pushing the radio button to
                // the row's end.
                Text(
                    text = option.displayName,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        lineHeight = 20.sp,
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp)
                )
                // Only the radio button is clickable, not the whole row, and clicking the already
                // selected option still calls onThemeChange. All four colours are onSurface, so
                // selected and unselected differ only by the filled dot.
                RadioButton(
                    selected = option == selectedTheme,
                    onClick = { onThemeChange(option) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.onSurface,
                        unselectedColor = MaterialTheme.colorScheme.onSurface,
                        disabledSelectedColor = MaterialTheme.colorScheme.onSurface,
                        disabledUnselectedColor = MaterialTheme.colorScheme.onSurface
                    )
                )
            }
        }
    }
    // Emitted after the title block as a sibling, so where it lands depends on the caller's
    // layout.
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun ThemeSwitcherTheme(
    option: ThemeOption = ThemeOption.SYSTEM,
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // SYSTEM reads the current system setting, so it follows a system dark-mode change on
    // recomposition.
    val darkTheme = when (option) {
        ThemeOption.LIGHT -> false
        ThemeOption.DARK -> true
        ThemeOption.SYSTEM -> isSystemInDarkTheme()
    }
    val colorScheme = when {
        // Dynamic colours need both the flag and API 31 or higher; ThemeSwitcherScreen never
        // passes the flag, so it always gets the static schemes.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme
        else -> lightColorScheme
    }
    // Any MaterialTheme.colorScheme read inside content, such as the row backgrounds above,
    // resolves to the scheme chosen here.
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
