/*
 * Shows an error state for a publication that cannot be displayed. It has a tinted header area
 * with a back button that hands navigation to the component. Below it sits a dashed, rounded frame
 * with a fixed message. Its three top-level elements are emitted side by side, so the caller's
 * layout decides how they are arranged.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.decompose.materials.component.MaterialsScreenComponent

@Composable
fun ErrorMaterial(modifier: Modifier = Modifier, component: MaterialsScreenComponent){
    // Dash and gap lengths of 20 and the stroke width of 1 are raw pixels, not dp, so the dashes
    // look smaller on denser screens.
    val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(20f,20f),0f)
    val dashStroke = Stroke(width = 1f, pathEffect = dashPathEffect)
    // The colour is read here because the drawBehind lambda runs in a DrawScope, which cannot read
    // MaterialTheme.
    val secondary = MaterialTheme.colorScheme.secondary
    // The header ignores the modifier parameter, which is applied only to the message box.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(250.dp)
        .clip(RoundedCornerShape(4.dp))
        .background(
            color = MaterialTheme.colorScheme.inverseOnSurface.copy(0.6f),
            shape = RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp)
        ),
        contentAlignment = Alignment.TopStart
    ){
        // Tapping the button calls the component's onBackClick.
        IconButton(
            onClick = {component.onBackClick()},
            modifier = Modifier
                .padding(16.dp)
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(color = Color.Black.copy(0.1f)),
            content = {
                Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack,
                    contentDescription = "back handle prompt")
            }
        )
    }
    // This gap separates header and message only when the caller stacks children vertically, as a
    // Column does.
    Spacer(modifier = Modifier.height(56.dp))
    // Dashed rounded border drawn behind the message
    Box(modifier = modifier.fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 0.dp)
        .drawBehind {
            // The border is drawn inside the 16dp horizontal padding. Because clip comes after
            // drawBehind, the 30dp clip affects only the text and not this 12dp-cornered outline.
            drawRoundRect(color = secondary,
                cornerRadius = CornerRadius(12.dp.toPx()),
                style = dashStroke
            )
        }
        .clip(RoundedCornerShape(30.dp)),
        contentAlignment = Alignment.Center
    ){
        // The message is a hard-coded Russian string, not a string resource.
        Text(
            text = "Выбранная публикация недоступна. Попробуйте ознакомиться с другими статьями в разделе.",
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Center,
            style = TextStyle(color = secondary,
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp)
        )
    }
}
