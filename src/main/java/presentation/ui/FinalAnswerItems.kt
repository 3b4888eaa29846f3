/*
 * Adds the result screen's rows to a lazy list scope: a pass or fail heading, one score card and a
 * card per answer. The heading reads isComplete, each stat block takes the component itself, and
 * the answer rows read the nested result list in the store state, so the caller only has to call
 * this inside a lazy list builder.
 */
package presentation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.test_result.component.TestResultComponent
import presentation.decompose.test_result.store.TestResultStore
import theme.roboto

/**
 * Items of the result list: whether the test was passed, the score card (time, right answers,
 * attempts, coins) and one card per answered question.
 */
fun LazyListScope.finalAnswerItems(
    state: State<TestResultStore.State>,
    isComplete: Boolean?,
    component: TestResultComponent
) {
    item {
        // isComplete is nullable and only true shows the passed text, so both false and null show
        // "Тест не сдан".
        Text(
            text = if (isComplete == true) "Тест сдан" else "Тест не сдан",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 20.sp,
                fontWeight = FontWeight.W500,
                fontFamily = roboto,
                lineHeight = 24.sp
            )
        )
    }
    item {
        // The four stat blocks go two per row, and SpaceBetween pushes each pair to the card's
        // edges; each block is handed the component rather than ready values.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceBright),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    StatBlockTimeWasted(text = "Затраченное время", component = component)
                    StatBlockCorrectAnswers(text = "Правильные ответы", component = component)
                }
                Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                    StatBlockAttempts(text = "Попытки", component = component)
                    StatBlockCoin(text = "Монетки", component = component)
                }
            }
        }
    }
    // A null anywhere from testResult down to answers gives an empty list, so then only the
    // heading and the score card appear.
    val answers = state.value.testResult?.result?.data?.results?.answers ?: emptyList()
    // The index is zero-based and the total is the list size: the third answer of five is passed
    // as index 2 with total 5.
    itemsIndexed(answers) { index, answer ->
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            QuestionItem(answer = answer, questionIndex = index, totalQuestions = answers.size)
        }
    }
}
