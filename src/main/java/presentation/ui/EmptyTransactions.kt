/*
 * Shows a placeholder for an empty transactions list: a dashed rounded frame fills the available
 * space, with centred text offering two tappable links. The text is an AnnotatedString in which
 * each link span carries a string annotation with its own tag. The ClickableText click handler
 * looks up annotations at the tapped character offset and forwards the tap to the component, which
 * opens the task screen or the sale screen.
 */
package presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import presentation.decompose.transactions.orders.component.TransactionsRootMainScreenComponent

import theme.roboto

@Composable
fun EmptyTransactions(
    modifier: Modifier = Modifier,
    component: TransactionsRootMainScreenComponent,
) {
    // Dashed outline, 1 px wide, with 20 px drawn then 20 px of gap, starting at the beginning of
    // the pattern; the drawBehind block below reuses it.
    val stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(20f, 20f),
            phase = 0f
        ),
    )
    // Controls both the underline on the sale link and whether taps on that link are handled.
    val isEnabled = remember {false}
    // Read here in composable scope because the drawBehind lambda runs in a draw scope, where
    // MaterialTheme cannot be read.
    val secondaryColor = MaterialTheme.colorScheme.secondary

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 90.dp)
            .drawBehind {
                // Drawn after the padding, so the frame is inset 16 dp at the sides, 18 dp at the
                // top and 90 dp at the bottom; the 12 dp corner radius is converted to pixels with
                // the current density.
                drawRoundRect(
                    color = secondaryColor,
                    cornerRadius = CornerRadius(12.dp.toPx()),
                    style = stroke
                )
            }
            .clip(RoundedCornerShape(30.dp))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        val text = buildAnnotatedString {
            withStyle(style = ParagraphStyle(lineHeight = 24.sp)) {
                append("В данном разделе появятся \n" +
                        "ваши транзакции.")
                // The annotation covers only the text appended before the matching pop(), so only
                // taps on this link carry the TASK tag.
                pushStringAnnotation(tag = "TASK", annotation = "task")
                withStyle(
                    SpanStyle(
                        secondaryColor,
                        fontSize = 16.sp,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append("\n" +
                            "Выполните задание")
                }
                pop()
                // Plain text between the two annotations, so a tap here matches neither tag and
                // does nothing.
                append(" \n" +
                        "или ")
                pushStringAnnotation(tag = "REGISTER_SALE", annotation = "register_sale")
                withStyle(
                    SpanStyle(
                        secondaryColor,
                        fontSize = 16.sp,
                        textDecoration = if (!isEnabled) TextDecoration.Underline else null
                    )
                ) {
                    append("\n" +
                            "зарегистрируйте продажу / покупку")
                }
                pop()
            }
        }

        // onClick receives the tapped character offset; querying with start and end both set to
        // that offset returns the annotations whose range contains it.
        ClickableText(
            text = text,
            modifier = Modifier
                .padding(16.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            ),
            onClick = {
                text
                    .getStringAnnotations(tag = "TASK", start = it, end = it)
                    .firstOrNull()?.let {
                        component.onTaskScreen()
                    }
                if(!isEnabled) {
                    // The sale link reacts only while isEnabled is false, the same condition that
                    // underlines it.
                    text
                        .getStringAnnotations(tag = "REGISTER_SALE", start = it, end = it)
                        .firstOrNull()?.let {
                            component.onSaleScreen()
                        }
                }
            })
    }
}
