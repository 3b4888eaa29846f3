package theme

import androidx.compose.ui.graphics.Color

/**
 * Values are 0xAARRGGBB; the first byte is alpha, so FF is opaque.
 */
val PrimaryLight = Color(0xFFFFFFFF)

val OnPrimaryLight = Color(0xFF404040)

val SurfaceDimLight = Color(0xFFFFFFFF)

val SurfContainerLowLight = Color(0xFF8C8C8C)

val SecondaryLight = Color(0xFF404040)

val OnSecondaryLight = Color(0xFFFFFFFF)

val SurfaceLight = Color(0xFFECEFF2)

val OnSurfaceLight = Color(0xFF404040)

val OnSurfaceVariantLight = Color(0xFFFFFFFF)

val SurfContainerLight = Color(0xFF404040)

/**
 * Alpha CC is 204/255, about 80% opacity.
 */
val SurfContainerHighLight = Color(0xCCECEFF2)

val SurfContainerHighestLight = Color(0xFF404040)

/**
 * Alpha 66 is 102/255, about 40% opacity.
 */
val SurfContainerLowestLight = Color(0x66D9D9D9)

val OutlineLight = Color(0xFFFFFFFF)

val OutlineVariantLight = Color(0xFFECEFF2)

val TertiaryLight = Color(0xFFECEFF2)

val OnTertiaryLight = Color(0xFF404040)

val SurfaceBrightLight = Color(0x66FFFFFF)

/**
 * This is the spot colour customShadow uses when customColor is false.
 */
val OnSurfaceBrightLight = Color(0xFF404040)

val BackgroundLight = Color(0xFFECEFF2)

val ErrorLight = Color(0xFFBA2B2B)

val OnErrorLight = Color(0xFF404040)

val OnBackgroundLight = Color(0xFFF5F7F8)

/**
 * Alpha 99 is 153/255, about 60% opacity.
 */
val InverseOnSurfaceLight = Color(0x99404040)

val InverseOnSurfaceLight2 = Color(0x66FFFFFF)

/**
 * The upper-case 0X prefix is the same hex literal as 0x.
 */
val DarkPrimaryColor = Color(0XFF0D0D0D)

val GrayTextColor = Color(0XFF8C8C8C)

val RedColor = Color(0XFF8B0D0D)

val WhiteWithAlpha = Color(0X66FFFFFF)

val LightPositivelyColor = Color(0XFF65B77A)

val DarkPositivelyColor = Color(0XFF3ACB74)

val LightErrorAttentionColor = Color(0XFFBA2B2B)

val DarkErrorAttentionColor = Color(0XFFF13B3B)

val LightProcessingColor = Color(0XFFF2AC29)

val DarkProcessingColor = Color(0XFFF1B33B)

val GrayBackgroundColor = Color(0XFFECEFF2)

val GrayIconBackground = Color(0XFFF2F2F2)

val GrayIndicatorBackground = Color(0XFFC3C3C3)

val ScanContainerColor = Color(0XFF5F5F5F)

val DarkGrayColor = Color(0XFF323232)


/**
 * Dark-theme values start here.
 */
val PrimaryDark = Color(0xFF0D0D0D)

val OnPrimaryDark = Color(0xFFFFFFFF)

val SurfaceDimDark = Color(0xFF0D0D0D)

val SurfContainerLowDark = Color(0xFFFFFFFF)

val SecondaryDark = Color(0xFFFFFFFF)

val OnSecondaryDark = Color(0xFF0D0D0D)

val TertiaryDark = Color(0xFF323232)

val OnTertiaryDark = Color(0xFFFFFFFF)

/**
 * Alpha 1A is 26/255, about 10% white.
 */
val SurfaceBrightDark = Color(0x1AFFFFFF)

val OnSurfaceDimDark = Color(0xFF404040)

val SurfaceDark = Color(0x1AFFFFFF)

val OnSurfaceDark = Color(0xFFFFFFFF)

val OnSurfaceBrightDark = Color(0xFF404040)

val SurfContainerLowestDark = Color(0x66FFFFFF)

val SurfContainerDark = Color(0xFFFFFFFF)

/**
 * Alpha E6 is 230/255, about 90% opacity.
 */
val SurfContainerHighDark = Color(0xE60D0D0D)

val SurfContainerHighestDark = Color(0xFFFFFFFF)

val OutlineDark = Color(0x1AFFFFFF)

val OutlineVariantDark = Color(0xFF323232)

val BackgroundDark = Color(0xFF0D0D0D)

val ErrorDark = Color(0xFFF13B3B)

val OnErrorDark = Color(0xFF404040)

val OnBackgroundDark = Color(0xFF191919)

val InverseOnSurfaceDark = Color(0x99FFFFFF)

val OnSurfContainerLowDark = Color(0xFF8C8C8C)

val OnSurfContainerDark = Color(0xFF323232)

val OnSurfContainerHighDark = Color(0xFF404040)

val OnSurfaceVariantDark = Color(0xFF323232)
