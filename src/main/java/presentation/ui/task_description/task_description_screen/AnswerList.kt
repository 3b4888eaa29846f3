/*
 * Renders the answers section of a task description: a heading, then one clickable card per
 * answer, or a dashed placeholder when the list is empty. AnswerList copies each answer with
 * shortened dates for AnswerCard to display, while keeping the unmodified answer for the click
 * callback. AnswerCard maps the numeric status to a label and a color taken from the custom or
 * Material color scheme, then shows the answer date and, except for status 1, the status-change
 * date. EmptyAnswerCard draws its own dashed rounded border instead of using a Card border.
 */
package presentation.ui.task_description.task_description_screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import domain.model.answer.Answer

import theme.LocalCustomColorScheme
import theme.roboto

import util.format_functions.formatDateShrinkYear

@Composable
fun AnswerList(
    modifier: Modifier = Modifier,
    answerList: List<Answer>,
    onAnswerDetailsClick: (Answer) -> Unit
) {
    // The plural heading appears only for two or more answers, so an empty list and a single
    // answer both get the singular heading.
    val answer = if (answerList.size > 1) "Ответы" else "Ответ"

    Column(
        modifier = modifier.padding(top = 24.dp, bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = answer,
            modifier = modifier.padding(bottom = 16.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.W500,
                fontFamily = roboto,
                lineHeight = 20.sp
            )
        )

        if (answerList.isNotEmpty()) {
            // Cards are emitted in list order inside a start-aligned column, overriding the
            // centered alignment of the outer column used for the heading.
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                answerList.forEach { existingAnswer ->
                    // Dates are shortened for display only; the click passes the original answer
                    val shrinkDateAnswer = existingAnswer.copy(
                        answerDate = existingAnswer.answerDate.formatDateShrinkYear(),
                        statusDate = existingAnswer.statusDate.formatDateShrinkYear()
                    )
                    AnswerCard(
                        answer = shrinkDateAnswer,
                        onAnswerDetailsClick = {
                            onAnswerDetailsClick(existingAnswer)
                        }
                    )
                }
            }
        } else {
            EmptyAnswerCard()
        }
    }
}

@Composable
fun AnswerCard(
    modifier: Modifier = Modifier,
    answer: Answer,
    onAnswerDetailsClick: () -> Unit
) {
    // The label is remembered state, so a status outside 1–5 leaves whatever text an earlier
    // composition set, or the initial empty string on first composition.
    val statusText = remember { mutableStateOf("") }
    // Although wrapped in remember, this is a plain local var that is reassigned below on every
    // composition. For a status outside 1–5 it stays Transparent, so the label is drawn invisibly.
    var statusTextColor = remember { Color.Transparent }

    // Statuses 1 and 3 produce the same label and processing color, and status 4 also uses the
    // processing color with a different label. Only status 2 uses the positive color, and only
    // status 5 uses the Material error color.
    when (answer.status) {
        1 -> {
            statusText.value = "Ждет проверки"
            statusTextColor = LocalCustomColorScheme.current.processing
        }

        2 -> {
            statusText.value = "Принято"
            statusTextColor = LocalCustomColorScheme.current.positively
        }

        3 -> {
            statusText.value = "Ждет проверки"
            statusTextColor = LocalCustomColorScheme.current.processing
        }

        4 -> {
            statusText.value = "На доработке"
            statusTextColor = LocalCustomColorScheme.current.processing
        }

        5 -> {
            statusText.value = "Отклонено"
            statusTextColor = MaterialTheme.colorScheme.error
        }
    }

    // The whole card is the click target, and it forwards to the callback that AnswerList bound to
    // the original, unshortened answer.
    Card(
        modifier = modifier
            .padding(bottom = 12.dp)
            .fillMaxWidth(),
        onClick = onAnswerDetailsClick,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceBright,
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {

        Column(
            modifier = modifier
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = statusText.value,
                style = TextStyle(
                    color = statusTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W500,
                    fontFamily = roboto,
                    lineHeight = 20.sp
                )
            )
            // SpaceBetween pushes the answer date to the start and the status-change date to the
            // end. When the second text is absent, the answer date sits alone at the start.
            Row(
                modifier = modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = "Дата ответа: ${answer.answerDate}",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        lineHeight = 20.sp
                    )
                )
                // The status-change date is hidden only for status 1. Status 3 shares status 1's
                // label but still shows this date.
                if (answer.status != 1) {
                    Text(
                        text = "Изм. статус: ${answer.statusDate}",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.inverseOnSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = 20.sp
                        )
                    )
                }

            }
        }

    }

}

@Composable
fun EmptyAnswerCard(
    modifier: Modifier = Modifier
) {
    // The stroke is 1 pixel wide, not 1 dp, and the dash pattern alternates 20 px drawn with 20 px
    // skipped, starting at phase 0.
    val stroke = Stroke(
        width = 1f,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(20f, 20f), 0f)
    )
    // The theme color is read here in composition because the drawBehind lambda runs in the draw
    // phase, where composable reads like MaterialTheme are not available.
    val borderColor = MaterialTheme.colorScheme.secondary

    Box(
        modifier = modifier
            .padding(bottom = 24.dp)
            .drawBehind {
                // CornerRadius with only x uses the same value for y, giving 12 dp circular
                // corners. drawBehind comes before clip in the chain, so this border is not cut by
                // the 30 dp clip shape. It fills the area inside the 24 dp bottom padding.
                drawRoundRect(
                    color = borderColor,
                    style = stroke,
                    cornerRadius = CornerRadius(
                        x = 12.dp.toPx(),
                    )
                )
            }
            .clip(
                RoundedCornerShape(
                    size = 30.dp
                )
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The vertical padding of 30 dp on each side sets the placeholder's height around the
        // single line of text.
        Text(
            modifier = modifier.padding(horizontal = 16.dp, vertical = 30.dp),
            text = "Ответов пока не было",
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                lineHeight = 20.sp
            )
        )
    }
}
