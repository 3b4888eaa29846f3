/*
 * Declares fixed Compose colour constants in three groups: a Light set, a Dark set, and unsuffixed
 * status, text and background colours. Each value is a 0xAARRGGBB literal, so the top byte is
 * alpha. Several names share one value, so each role can be changed on its own without touching
 * the others.
 */
package theme

import androidx.compose.ui.graphics.Color

val primaryLight = Color(0xFFFFFFFF)

val onPrimaryLight = Color(0xFF404040)

val surfaceDimLight = Color(0xFFFFFFFF)

val surfContainerLowLight = Color(0xFF8C8C8C)

val secondaryLight = Color(0xFF404040)

val onSecondaryLight = Color(0xFFFFFFFF)

val surfaceLight = Color(0xFFECEFF2)

val onSurfaceLight = Color(0xFF404040)

val onSurfaceVariantLight = Color(0xFFFFFFFF)

val surfContainerLight = Color(0xFF404040)

/**
 * Alpha 0xCC is 204/255, about 80%, applied to the same grey as surfaceLight.
 */
val surfContainerHighLight = Color(0xCCECEFF2)

val surfContainerHighestLight = Color(0xFF404040)

/**
 * Alpha 0x66 is 102/255, or 40%.
 */
val surfContainerLowestLight = Color(0x66D9D9D9)

val outlineLight = Color(0xFFFFFFFF)

val outlineVariantLight = Color(0xFFECEFF2)

val tertiaryLight = Color(0xFFECEFF2)

val onTertiaryLight = Color(0xFF404040)

val surfaceBrightLight = Color(0x66FFFFFF)

val onSurfaceBrightLight = Color(0xFF404040)

val backgroundLight = Color(0xFFECEFF2)

/**
 * Same value as lightErrorAttentionColor.
 */
val errorLight = Color(0xFFBA2B2B)

val onErrorLight = Color(0xFF404040)

val onBackgroundLight = Color(0xFFF5F7F8)

val inverseOnSurfaceLight = Color(0x99404040)

val inverseOnSurfaceLight2 = Color(0x66FFFFFF)

/**
 * Secondary text links on the auth cards ("Нет доступа к почте"): the 60% grey of
 * inverseOnSurfaceLight that the log-in screen's links use, as a colour of its own.
 */
val interLight = Color(0x99404040)

/**
 * The 0X prefix is the same hex literal as 0x. These unsuffixed colours include light and dark
 * tones for the positive, error-attention and processing states.
 */
val darkPrimaryColor = Color(0XFF0D0D0D)

val grayTextColor = Color(0XFF8C8C8C)

val redColor = Color(0XFF8B0D0D)

val whiteWithAlpha = Color(0X66FFFFFF)

val lightPositivelyColor = Color(0XFF65B77A)

val darkPositivelyColor = Color(0XFF3ACB74)

val lightErrorAttentionColor = Color(0XFFBA2B2B)

val darkErrorAttentionColor = Color(0XFFF13B3B)

val lightProcessingColor = Color(0XFFF2AC29)

val darkProcessingColor = Color(0XFFF1B33B)

/**
 * Same grey as surfaceLight and backgroundLight.
 */
val grayBackgroundColor = Color(0XFFECEFF2)

val grayIconBackground = Color(0XFFF2F2F2)

val grayIndicatorBackground = Color(0XFFC3C3C3)

val scanContainerColor = Color(0XFF5F5F5F)

val darkGrayColor = Color(0XFF323232)


val primaryDark = Color(0xFF0D0D0D)

val onPrimaryDark = Color(0xFFFFFFFF)

val surfaceDimDark = Color(0xFF0D0D0D)

val surfContainerLowDark = Color(0xFFFFFFFF)

val secondaryDark = Color(0xFFFFFFFF)

val onSecondaryDark = Color(0xFF0D0D0D)

val tertiaryDark = Color(0xFF323232)

val onTertiaryDark = Color(0xFFFFFFFF)

val surfaceBrightDark = Color(0x1AFFFFFF)

val onSurfaceDimDark = Color(0xFF404040)

/**
 * Alpha 0x1A is 26/255, about 10%, so this surface is a faint white wash over whatever lies
 * beneath it.
 */
val surfaceDark = Color(0x1AFFFFFF)

val onSurfaceDark = Color(0xFFFFFFFF)

val onSurfaceBrightDark = Color(0xFF404040)

val surfContainerLowestDark = Color(0x66FFFFFF)

val surfContainerDark = Color(0xFFFFFFFF)

/**
 * Alpha 0xE6 is about 90%, applied to the near-black of primaryDark.
 */
val surfContainerHighDark = Color(0xE60D0D0D)

val surfContainerHighestDark = Color(0xFFFFFFFF)

val outlineDark = Color(0x1AFFFFFF)

val outlineVariantDark = Color(0xFF323232)

val backgroundDark = Color(0xFF0D0D0D)

/**
 * Same value as darkErrorAttentionColor.
 */
val errorDark = Color(0xFFF13B3B)

val onErrorDark = Color(0xFF404040)

val onBackgroundDark = Color(0xFF191919)

val inverseOnSurfaceDark = Color(0x99FFFFFF)

val onSurfContainerLowDark = Color(0xFF8C8C8C)

val onSurfContainerDark = Color(0xFF323232)

val onSurfContainerHighDark = Color(0xFF404040)

val onSurfaceVariantDark = Color(0xFF323232)
