/*
 * Draws the testing section of a materials list entry: a heading, a status line picked from the
 * stored result and, from the second attempt on, a bordered card filled by MaterialsCardContent.
 * Nothing is drawn unless the test is enabled and all five counts passed in are positive. The
 * status line is chosen by the first case that matches, in a fixed order, so the earlier cases win
 * over the later ones.
 */
package presentation.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.materials.store.MaterialsScreenStore
import theme.roboto

@Composable
internal fun LazyItemScope.MaterialsScreenResultContent(
    attempt: Int,
    modifier: Modifier,
    stateDelegate: State<MaterialsScreenStore.State>,
    component: MaterialsScreenComponent,
    emptyQuestions: Int,
    questionToPass: Int,
    emptyAnswers: Int,
    emptyTestTime: Int,
    testAttemptsNumber: Int,
) {
    val state = materialsScreenState(stateDelegate)

    // Any count of zero or less, or a state marked testDisabled, makes the composable emit nothing
    // at all.
    val shouldDisplayResults = !state.testDisabled && emptyQuestions > 0 && questionToPass > 0
            && emptyAnswers > 0 && emptyTestTime > 0 && testAttemptsNumber > 0

    if (shouldDisplayResults) {
        Text(
            text = "Тестирование",
            modifier = Modifier.padding(start = 16.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 20.sp,
                fontWeight = FontWeight.W500,
                fontFamily = roboto,
                lineHeight = 24.sp
            )
        )

        Spacer(modifier = Modifier.height(6.dp))

        // Cases are checked from top to bottom. For example, testComplete true with attemptsLeft 0
        // still shows the success text, because that case comes first.
        val statusText = when {
            state.materials?.result?.testComplete == true
                -> "Вы успешно сдали тест. Поздравляем!"

            // Running out of attempts only counts when the result allows at least one attempt. A
            // null result, or a testAttemptsNumber of 0, falls through to the later cases.
            state.materials?.result?.attemptsLeft == 0 && (state.materials?.result?.testAttemptsNumber ?: 0) > 0
                -> "К сожалению, все попытки израсходованы. Тест не сдан."

            // The result's own testDisabled must be false, and null does not match. The user must
            // also have read the materials and have at least one attempt left, otherwise the else
            // text is shown.
            state.materials?.result?.testDisabled == false && state.readByUser
                    && (state.materials?.result?.attemptsLeft ?: 0) > 0
                -> "Материалы изучены. Можно приступать к сдаче теста."

            else -> "Тест недоступен. Изучите материал для сдачи теста."
        }
        Text(
            text = statusText,
            modifier = Modifier.padding(start = 16.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.inverseOnSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                fontFamily = roboto,
                lineHeight = 20.sp
            )
        )

        // A null result counts as attempt 0, so attempt 1 shows only the heading and status. The
        // check reads the stored attempt, while the card receives the attempt parameter.
        if ((state.materials?.result?.attempt ?: 0) > 1) {
            Card(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceBright
                ),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
            ) {
                // The value built by MaterialsCardContent is invoked with the card's ColumnScope
                // as its receiver, so it draws inside the card's column.
                MaterialsCardContent(
                    attempt,
                    modifier,
                    stateDelegate,
                    component
                ).invoke(this)
            }
        }
    }
}
