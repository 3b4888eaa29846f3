/*
 * Renders the screen shown when a test ends. FinalAnswer collects the TestResultComponent state
 * and, depending on materialsState, shows a loading screen, an error text, or a lazy list filled
 * by finalAnswerItems. QuestionItem draws one card per answered question. Each StatBlock
 * composable collects the same component state itself and draws a large value, a smaller "из"
 * total and a caption below. Time values pass through formatTimeToMinutes and formatOnlyMinutes,
 * which fold the hours of an hours-minutes-seconds string into minutes. The back action reports
 * the click to the component and asks it to show the bottom bar again, which the Default branch
 * hides.
 */
package presentation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import base.LoadingScreen
import com.example.ui_core.R
import domain.models.test.test_answer_result.Answer
import presentation.decompose.test_result.component.TestResultComponent
import presentation.decompose.test_result.store.TestResultStore
import theme.roboto

@Composable
fun FinalAnswer(component: TestResultComponent) {
    // collectAsState subscribes to the component's state, so every new value recomposes this
    // screen; the StatBlock functions subscribe to the same state separately.
    val state = component.state.collectAsState()
    val topBarText = "Тест завершен"
    // Stays null until testResult and every nested level are present, and is passed on as it is to
    // finalAnswerItems.
    val isComplete = state.value.testResult?.result?.data?.results?.complete
    AnswersTitle(
        modifier = Modifier,
        title = topBarText,
        onBackClick = {
            component.onBackClick()
            component.onHideAndShowBottomBar(true)
        },
        content = {
            when (state.value.materialsState) {
                // Default is the loaded state: the bottom bar is hidden and the results list is
                // shown.
                TestResultStore.State.TestResultStatus.Default -> {
                    // Called directly during composition, so it runs again on every recomposition
                    // while the status stays Default; only the back action turns the bar back on.
                    component.onHideAndShowBottomBar(false)
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(10.dp))
                            // The list fills the column below the 10dp spacer, with 12dp between
                            // items, 8dp padding at top and bottom and none at the sides.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // The list items come from finalAnswerItems, which receives the
                                // whole state holder, the nullable completion flag and the
                                // component.
                                finalAnswerItems(state, isComplete, component)
                            }
                        }
                    }
                }
                is TestResultStore.State.TestResultStatus.Error -> {
                    // The when subject is read through state.value, which is not a stable value,
                    // so the is-check does not smart-cast and the status must be cast explicitly
                    // to reach isNetworkError.message.
                    Text(
                        text = "Произошла ошибка: ${(state.value.materialsState as TestResultStore.State.TestResultStatus.Error).isNetworkError.message}"
                    )
                }
                // While loading, the shared LoadingScreen fills the content; any status other than
                // the three handled here falls to the empty else branch and leaves the content
                // blank.
                TestResultStore.State.TestResultStatus.Loading -> {
                    LoadingScreen()
                }
                else -> {}
            }
        }
    )
}

/**
 * Метод описывает карточку одного ответа на вопрос.
 */
@Composable
fun QuestionItem(answer: Answer, questionIndex: Int, totalQuestions: Int) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // questionIndex is zero-based but shown one-based: index 0 with 5 questions gives
            // "Вопрос 1 / 5".
            val questionText = "Вопрос ${questionIndex + 1} / $totalQuestions"
            Text(
                text = questionText,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = roboto
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = answer.questionDescription,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.W600,
                    fontFamily = roboto
                )
            )
            // Padding on a Spacer adds 12dp on every side, so this gap is 24dp tall, twice the gap
            // above the description.
            Spacer(modifier = Modifier.padding(12.dp))
            // The correct flag picks both label and color: true shows "Верно" in green, false
            // shows "Неверно" in red.
            val text = if (answer.correct) "Верно" else "Неверно"
            val color = if (answer.correct) Color.Green else Color.Red
            Text(
                text = text,
                style = TextStyle(color = color, fontSize = 16.sp, lineHeight = 20.sp, fontFamily = roboto)
            )
        }
    }
}

/**
 * Метод описывает отображение статистики "Затраченное время".
 */
@Composable
fun StatBlockTimeWasted(
    modifier: Modifier = Modifier,
    text: String,
    component: TestResultComponent
) {
    val state = component.state.collectAsState()
    // The Column uses a fresh Modifier; the caller's modifier reaches only the spacer below the
    // value.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing value falls back to 0, whose string "0" formats as "00:00" for the spent time
        // and as "0" for the allowed minutes.
        val firstText = state.value.testResult?.result?.data?.results?.testTime ?: 0
        val secondText = state.value.testResult?.result?.data?.results?.materialTestTime ?: 0
        // One Text with two spans: the spent time large in onSurface, then the allowed minutes
        // smaller in inverseOnSurface. For example, "00:12:30" and "00:30:00" give "12:30 из 30
        // мин.".
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append("${formatTimeToMinutes(firstText.toString())}")
                }
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append(" из ${formatOnlyMinutes(secondText.toString())} мин.")
                }
            }
        )
        Spacer(modifier = modifier.height(8.dp))
        Text(
            text = text,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.W400
            )
        )
    }
}

/**
 * Метод форматирует пришедшее время в формат 00:00 (минуты и секунды, часы переводятся в минуты).
 * [time] - время из результатов теста.
 */
fun formatTimeToMinutes(time: String): String {
    // Splits an "HH:MM:SS" string into minutes and seconds, with the hours added to the minutes.
    // For example, "01:05:07" becomes "65:07". A part that is missing or not a number counts as 0,
    // so "abc" becomes "00:00".
    val parts = time.split(":").map { it.toIntOrNull() ?: 0 }
    val hours = parts.getOrElse(0) { 0 } // Часы
    val minutes = parts.getOrElse(1) { 0 } // Минуты
    val seconds = parts.getOrElse(2) { 0 } // Секунды
    // %02d pads to at least two digits but does not cap, so 2 hours 5 minutes 9 seconds prints
    // "125:09". String.format without a locale argument uses the default locale.
    return String.format("%02d:%02d", hours * 60 + minutes, seconds) // Форматируем в ММ:СС
}

/**
 * Метод форматирует пришедшее время в количество минут (часы переводятся в минуты, без секунд).
 * [time] - время из результатов теста.
 */
fun formatOnlyMinutes(time: String): String {
    // Uses the same "HH:MM:SS" parsing as formatTimeToMinutes but returns only the minutes,
    // with the hours added, unpadded. For example, "00:30:00" gives "30" and "01:15:00" gives "75".
    val parts = time.split(":").map { it.toIntOrNull() ?: 0 }
    val hours = parts.getOrElse(0) { 0 } // Часы
    val minutes = parts.getOrElse(1) { 0 } // Минуты
    val seconds = parts.getOrElse(2) { 0 } // Секунды
    // A string without colons, such as "45", is read as hours only, giving "2700".
    return String.format("%d", hours * 60 + minutes) // Форматируем в ММ
}

/**
 * Метод описывает отображение статистики "Правильные ответы".
 */
@Composable
fun StatBlockCorrectAnswers(
    modifier: Modifier = Modifier,
    text: String,
    component: TestResultComponent
) {
    val state = component.state.collectAsState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The total comes from the materials part of the state and the score from testResult, so
        // either one can be null independently of the other.
        val secondText = state.value.materials?.result?.questionsToAsk
        val firstText = state.value.testResult?.result?.data?.results?.questionsRight
        // Kotlin prints a null count as "null", both through toString on a nullable value and
        // inside a string template. With 7 right answers out of 10 questions, the text shows "7 из
        // 10".
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append("${firstText.toString()}")
                }
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append(" из $secondText")
                }
            }
        )
        Spacer(modifier = modifier.height(8.dp))
        Text(
            text = text,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.W400
            )
        )
    }
}

/**
 * Метод описывает отображение статистики "Попытки".
 */
@Composable
fun StatBlockAttempts(modifier: Modifier = Modifier, text: String, component: TestResultComponent) {
    val state = component.state.collectAsState()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both numbers come from the test result: attempt is shown first and materialAttempts
        // after "из", for example "2 из 3". Either one prints as "null" when missing.
        val secondText = state.value.testResult?.result?.data?.results?.materialAttempts
        val firstText = state.value.testResult?.result?.data?.results?.attempt
        Text(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append("${firstText.toString()}")
                }
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.inverseOnSurface,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500
                    )
                ) {
                    append(" из $secondText")
                }
            }
        )
        Spacer(modifier = modifier.height(8.dp))
        Text(
            text = text,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                lineHeight = 20.sp,
                fontWeight = FontWeight.W400
            )
        )
    }
}

/**
 * Метод описывает отображение статистики "Монетки".
 */
@Composable
fun StatBlockCoin(modifier: Modifier = Modifier, text: String, component: TestResultComponent) {
    // Unlike the other blocks, the values are read before the Column, but they come from the same
    // collected state and recompose the same way.
    val state = component.state.collectAsState()
    val secondText = state.value.testResult?.result?.data?.results?.materialBonus
    val firstText = state.value.testResult?.result?.data?.results?.bonus
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to this row, to the coin image and to the spacer. A
        // modifier that carries its own padding or size therefore takes effect at all three
        // places.
        Row(
            modifier = modifier.padding(end = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The coin icon is decorative: a null contentDescription leaves it out of
            // accessibility output, and the tint recolors it to onSurface.
            Image(
                painter = painterResource(id = R.drawable.ic_coin_20),
                contentDescription = null,
                modifier = modifier
                    .padding(end = 6.dp)
                    .size(20.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )
            // Same two-span layout as the other blocks, placed beside the icon. For example, bonus
            // 15 and materialBonus 20 show "15 из 20".
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.W500
                        )
                    ) {
                        append("${firstText.toString()}")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.inverseOnSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500
                        )
                    ) {
                        append(" из $secondText")
                    }
                }
            )
        }
        Spacer(modifier = modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The caption passed by the caller sits alone in its own row under the value.
            Text(
                text = text,
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.W400
                )
            )
        }
    }
}
