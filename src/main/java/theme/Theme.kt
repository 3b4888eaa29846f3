package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.darkColorScheme as materialDarkColorScheme
import androidx.compose.material3.lightColorScheme as materialLightColorScheme

/** The Material colour scheme of the light theme, built from Color.kt's `…Light` colours. */
val lightColorScheme: ColorScheme = materialLightColorScheme(
    primary = primaryLight,
    onPrimary = onPrimaryLight,
    secondary = secondaryLight,
    onSecondary = onSecondaryLight,
    tertiary = tertiaryLight,
    onTertiary = onTertiaryLight,
    background = backgroundLight,
    onBackground = onBackgroundLight,
    surface = surfaceLight,
    onSurface = onSurfaceLight,
    onSurfaceVariant = onSurfaceVariantLight,
    inverseOnSurface = inverseOnSurfaceLight,
    error = errorLight,
    onError = onErrorLight,
    outline = outlineLight,
    outlineVariant = outlineVariantLight,
    surfaceBright = surfaceBrightLight,
    surfaceDim = surfaceDimLight,
    surfaceContainer = surfContainerLight,
    surfaceContainerHigh = surfContainerHighLight,
    surfaceContainerHighest = surfContainerHighestLight,
    surfaceContainerLow = surfContainerLowLight,
    surfaceContainerLowest = surfContainerLowestLight,
)

/** The Material colour scheme of the dark theme, built from Color.kt's `…Dark` colours. */
val darkColorScheme: ColorScheme = materialDarkColorScheme(
    primary = primaryDark,
    onPrimary = onPrimaryDark,
    secondary = secondaryDark,
    onSecondary = onSecondaryDark,
    tertiary = tertiaryDark,
    onTertiary = onTertiaryDark,
    background = backgroundDark,
    onBackground = onBackgroundDark,
    surface = surfaceDark,
    onSurface = onSurfaceDark,
    onSurfaceVariant = onSurfaceVariantDark,
    inverseOnSurface = inverseOnSurfaceDark,
    error = errorDark,
    onError = onErrorDark,
    outline = outlineDark,
    outlineVariant = outlineVariantDark,
    surfaceBright = surfaceBrightDark,
    surfaceDim = surfaceDimDark,
    surfaceContainer = surfContainerDark,
    surfaceContainerHigh = surfContainerHighDark,
    surfaceContainerHighest = surfContainerHighestDark,
    surfaceContainerLow = surfContainerLowDark,
    surfaceContainerLowest = surfContainerLowestDark,
)

/**
 * Status colours that Material's [ColorScheme] has no slot for: done/accepted ([positively]) and
 * in progress/awaiting ([processing]).
 */
@Immutable
data class CustomColorScheme(
    val positively: Color,
    val processing: Color,
)

private val lightCustomColorScheme = CustomColorScheme(
    positively = lightPositivelyColor,
    processing = lightProcessingColor,
)

private val darkCustomColorScheme = CustomColorScheme(
    positively = darkPositivelyColor,
    processing = darkProcessingColor,
)

/** The status colours of the theme in force; [QuaviDexTheme] provides them. */
val LocalCustomColorScheme = staticCompositionLocalOf { lightCustomColorScheme }

/**
 * The app's theme: Material's colour scheme and [LocalCustomColorScheme], light or dark.
 *
 * MainActivity sets AppCompat's night mode from the theme the user picked (datastore.ThemeOption:
 * LIGHT turns night mode off, DARK on, SYSTEM follows the device), and that night mode is what
 * [isSystemInDarkTheme] reads, so by default this follows the pick.
 */
@Composable
fun QuaviDexTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalCustomColorScheme provides if (darkTheme) darkCustomColorScheme else lightCustomColorScheme,
    ) {
        MaterialTheme(
            colorScheme = if (darkTheme) darkColorScheme else lightColorScheme,
            content = content,
        )
    }
}
