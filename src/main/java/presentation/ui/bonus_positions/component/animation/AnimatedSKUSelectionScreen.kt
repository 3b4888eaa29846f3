/*
 * Draws a guidance overlay with three parts: the item's name inside a pulsing dashed frame, an
 * arrow pointing toward a legend card, and the legend card itself, which explains the pending and
 * the chosen states. One infinite transition drives three values: the frame alpha and two dot
 * colors. Because all three share one clock, the frame, both pending dots and the check dot pulse
 * in step. Only the caller's name and onClose come in, and tapping the last text in the legend
 * calls onClose.
 */
package presentation.ui.bonus_positions.component.animation

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.lightPositivelyColor
import theme.lightProcessingColor

/**
 * Holds no visibility flag of its own. A tap only calls onClose, so whether the overlay goes away
 * depends entirely on what the caller does in that callback.
 */
@Composable
fun AnimatedSKUSelectionScreen(
    name: String,
    onClose: () -> Unit,
) {
    // One shared transition keeps all three animated values on the same clock, so they start
    // together and stay in phase.
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // Frame alpha rises linearly from 0.5 to 1 over 500 ms, then Reverse runs it back, giving a
    // 1-second pulse. For example, 250 ms into a rising half the value is 0.75.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // Same timing as alpha, but it interpolates color, from the processing color at half alpha to
    // fully opaque. Both pending dots read this value, so they always match.
    val animatedColor by infiniteTransition.animateColor(
        initialValue = lightProcessingColor.copy(alpha = 0.5f),
        targetValue = lightProcessingColor,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // The positive color pulses the same way for the selected-state dot in the legend.
    val animatedColorCheck by infiniteTransition.animateColor(
        initialValue = lightPositivelyColor.copy(alpha = 0.5f),
        targetValue = lightPositivelyColor,
        animationSpec = infiniteRepeatable(
            animation = tween(500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // These are raw pixels, not dp, so the dashes look finer on denser screens. A 2 px line with
    // 20 px dashes and 20 px gaps repeats every 40 px.
    val strokeWidth = 2f
    val dashWidth = 20f
    val dashGap = 20f

    // Captured by the drawBehind lambda below. Phase 0 makes the pattern begin with a dash.
    val stroke = Stroke(
        width = strokeWidth,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
    )
    // The root fills the screen with a 16dp margin and centers the column inside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before background, which insets the fill by another 16dp, so the
            // card's edges sit 32dp from the screen sides. The card is at least 104dp tall however
            // short the name is.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .heightIn(min = 104.dp)
                    .background(
                        MaterialTheme.colorScheme.tertiary,
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // drawBehind comes before padding(24.dp), so the dashed frame is sized to the Row
                // including its padding and surrounds the dot and name with 24dp of clearance.
                Row(
                    modifier = Modifier
                        .drawBehind {
                            // alpha is read inside the draw lambda, so its changes trigger redraws
                            // of this frame rather than recomposition. The 16dp corner radius is
                            // larger than the card's 8dp.
                            drawRoundRect(
                                color = lightProcessingColor,
                                style = stroke,
                                cornerRadius = CornerRadius(16.dp.toPx()),
                                alpha = alpha
                            )
                        }
                        .padding(24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // This 16dp dot shares animatedColor with the legend's pending dot, so the two
                    // change color together.
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .background(animatedColor, shape = CircleShape),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = name,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onTertiary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400
                        ),
                        modifier = Modifier.heightIn(min = 20.dp)
                    )
                }
            }
            // This full-width holder gives the arrow a start edge to align to, and the inner Box
            // with CenterStart places the arrow there.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart,
            ) {
                Box(
                    modifier = Modifier.align(Alignment.CenterStart),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Scale and rotate are drawing transforms, and offset does not change measured
                    // size, so the column still reserves a 250dp square here. Because offset and
                    // rotate come after scale(-1, 1), they act inside the mirrored layer, so the
                    // shift and the turn are mirrored on screen as well.
                    AnimatedArrowPointer(
                        modifier = Modifier
                            .size(250.dp)
                            .scale(scaleX = -1f, scaleY = 1f)
                            .offset(x = 10.dp, y = 100.dp)
                            .rotate(-130f),
                        color = Color.White,
                        isVisible = true
                    )
                }
            }
            // The 50dp outer padding makes this card narrower than the item card. The padding
            // after background gives 16dp of space inside the fill.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 50.dp)
                    .background(
                        MaterialTheme.colorScheme.tertiary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "Необходимо выбрать соответствующее SKU",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onTertiary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                        ),
                        textAlign = TextAlign.Start
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The pending marker uses the same animatedColor as the dot beside the
                        // item name.
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .background(
                                    animatedColor,
                                    shape = CircleShape
                                ),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "Требуется выбрать SKU",
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onTertiary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W400,
                            )
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The 12dp check icon is centered in the 16dp circle, leaving 2dp on each
                        // side. The circle behind it pulses with animatedColorCheck.
                        Box(
                            modifier = Modifier
                                .size(16.dp)
                                .background(
                                    animatedColorCheck,
                                    shape = CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = "Checkmark",
                                modifier = Modifier.size(12.dp),
                                tint = MaterialTheme.colorScheme.onTertiary
                            )
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = "SKU выбран",
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onTertiary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.W400,
                            )
                        )
                    }
                    // This spacer plus the text's 16dp top padding puts 32dp between the legend
                    // rows and the close action.
                    Spacer(modifier = Modifier.height(16.dp))
                    // clickable comes after padding, so only the text itself responds to taps, not
                    // the 16dp above it. A tap calls onClose and nothing else.
                    Text(
                        text = "Хорошо",
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(top = 16.dp)
                            .clickable { onClose() },
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onTertiary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500
                        )
                    )
                }
            }
        }
    }
}
