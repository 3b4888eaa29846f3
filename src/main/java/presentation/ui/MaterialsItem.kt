/*
 * Renders one material as a fixed-height clickable card with the image filling it, a dark-to-clear
 * gradient over the image, and the title and a status chip on top at the top-left. The layering
 * comes from stacking children in one Box, so later children draw above earlier ones. The chip's
 * look depends only on whether the progress status string contains a fixed completion marker.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import domain.models.Materials

import theme.roboto

/**
 * The caller's modifier comes first in the chain, ahead of the fixed width, height and click
 * handling added here, and a tap anywhere on the card calls onClick.
 */
@Composable
fun MaterialsItem(
    modifier: Modifier = Modifier,
    materials: Materials,
    onClick: () -> Unit
) {
    val isDark = isSystemInDarkTheme()
    // This is the base corner radius used by the chip; the card uses 1.5 times it, so 8.dp gives
    // 12.dp card corners.
    val radius = 8.dp

    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(245.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(radius * 1.5f),
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // With contentDescription set to null, accessibility services get no label for the
            // image, and Crop fills the card by trimming overflow instead of letterboxing.
            AsyncImage(
                model = materials.image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )

            // The gradient runs from 35% black at the top to transparent at the bottom, which
            // darkens the area behind the white title so it stays readable over bright images.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.35f),
                                Color.Transparent
                            )
                        )
                    )
                    .clip(RoundedCornerShape(4.dp))
            )

            // The 16.dp padding on this overlay keeps the title and chip away from the card edges.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Column (
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Long titles are shortened with an ellipsis
                    val maxChars = 35
                    // The cut counts characters, so a 40-character name becomes its first 35 plus
                    // "..." (38 in total), while a name of exactly 35 stays unchanged. maxLines =
                    // 1 can still clip text that is too wide.
                    val title = if(materials.name.length > maxChars) materials.name.take(maxChars) + "..." else materials.name

                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        style = TextStyle(
                            color = Color(0xFFFFFFFF),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(weight = 600),
                            fontFamily = (if (isDark) roboto else roboto),
                            lineHeight = 20.sp
                        ),
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                    // This is a substring check, so a status containing the marker anywhere counts
                    // as completed, and an empty status never does.
                    val completed = materials.progressStatus.contains("Завершён")

                    // The chip is fixed at 91 by 32 dp: when not completed it draws a white 1.dp
                    // outline on a transparent background, and when completed it draws a filled
                    // tertiary background with no border.
                    Box(
                        modifier = Modifier
                            .width(91.dp)
                            .height(32.dp)
                            .then(
                                if (!completed)
                                    Modifier.border(1.dp, Color.White, RoundedCornerShape(radius))
                                else Modifier
                            )
                            .background(
                                if (completed) MaterialTheme.colorScheme.tertiary else Color.Transparent,
                                RoundedCornerShape(radius)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label text and its color follow the same flag, using onTertiary on
                        // the filled chip and white on the outlined one.
                        Text(
                            text = if (completed) "Изучен" else "Не изучен",
                            style = TextStyle(
                                color = if (completed) MaterialTheme.colorScheme.onTertiary else Color.White,
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = (if (isDark) roboto else roboto),
                                lineHeight = 20.sp
                            )
                        )
                    }

                }
            }
        }
    }
}
