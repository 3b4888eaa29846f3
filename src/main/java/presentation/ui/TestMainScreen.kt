/*
 * Shows a test one question at a time and records each answer in the component's store as the user
 * edits it. TestMainScreen takes the current question from the store state by a local index. It
 * picks an editor card from the question type and answer type. Every editor reads the same store
 * state and, on each change, reports the question id, the raw value and a MakeAnswerRequest that
 * carries the session's startTestCode. The screen keeps snapshots of four answer fields and
 * enables its button only while one of them differs. The button passes those snapshots, the index
 * and a finish flag to TestMainAnswerSender, and an effect ends the test once that flag turns
 * true.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import base.LoadingScreen
import coil.compose.AsyncImage
import com.example.ui_core.R
import domain.models.test.MakeAnswerRequest
import domain.models.test.Question
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import presentation.decompose.test_answers.component.TestAnswersComponent
import presentation.decompose.test_answers.store.TestAnswersStore
import theme.errorLight
import theme.roboto
import ui_component.ProfileItemDataPicker
import ui_component.dialog.MyDatePickerDialog

/**
 * Main test screen. It shows a different tree for each materialsState: question content for
 * Default, LoadingScreen for Loading and an error text for Error. Any other status draws nothing.
 */
@Composable
fun TestMainScreen(
    component: TestAnswersComponent
) {
    // collectAsState turns the component's state into Compose state. Every store update recomposes
    // this function and recomputes isButtonEnabled.
    val state = component.state.collectAsState()
    // Position in the question list, starting at the first question. It changes only through
    // TestMainAnswerSender, which receives this holder. It survives recomposition but restarts at
    // 0 if the screen leaves composition.
    val currentQuestionIndex = remember { mutableIntStateOf(0) }

    // These four snapshots are taken from the state at first composition and are remembered
    // without keys, so store updates do not change them. They move only when TestMainAnswerSender,
    // which receives the holders, updates them. A gap between a snapshot and the live field marks
    // an edit that has not been sent yet.
    val previousState = remember { mutableStateOf(state.value.answers) }
    val previousStateDate = remember { mutableStateOf(state.value.answersDate) }
    val previousStateInt = remember { mutableStateOf(state.value.answersInt) }
    val previousStateListInt = remember { mutableStateOf(state.value.answersListInt) }

    // Состояние для отслеживания завершения отправки последнего ответа
    val isFinalAnswerSent = remember { mutableStateOf(false) }

    // The four fields are compared with equals, so only content counts. For example,
    // answersListInt rebuilt as a new [2, 5] against a snapshot of [2, 5] leaves the button
    // disabled, while [2] against [2, 5] enables it.
    val isButtonEnabled = ((state.value.answers != previousState.value) ||
            (state.value.answersDate != previousStateDate.value) ||
            (state.value.answersInt != previousStateInt.value) ||
            (state.value.answersListInt != previousStateListInt.value))

    // Обрабатываем изменение состояния для отправки событий
    LaunchedEffect(isFinalAnswerSent.value) {
        // The effect restarts each time the flag changes, but it acts only when the flag is true,
        // so setting it back to false does nothing. If the screen leaves composition during the
        // pause, the coroutine is cancelled and onFinalAnswer is not called.
        if (isFinalAnswerSent.value) {
            delay(100) // Пауза для завершения отправки последнего ответа
            component.onFinalAnswer() // Отправляем событие завершения теста
        }
    }

    // Only the Default status shows the title bar with its back action. The Loading and Error
    // branches replace the whole screen, including the back action.
    when (state.value.materialsState) {
        TestAnswersStore.State.TestAnswersStatus.Default -> {
            AnswersTitle(
                modifier = Modifier,
                title = "Ответ",
                onBackClick = { component.onBackStartTest() }
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Materials, result or questions may each be null. A null or empty list
                        // shows LoadingScreen instead of indexing into it.
                        if (state.value.materials?.result?.questions?.isNotEmpty() == true) {
                            val questions = state.value.materials?.result?.questions ?: emptyList()
                            // Precondition: the index must lie between 0 and size - 1, because the
                            // list is indexed directly with no bounds check. An index equal to the
                            // size would throw IndexOutOfBoundsException during composition.
                            val currentQuestion = questions[currentQuestionIndex.intValue]

                            // questionType picks the editor family and answerType picks the
                            // concrete editor. Type 1 is a single choice and type 2 a multiple
                            // choice. For type 3, answerType 2 gives integer input, 3 decimal, 4
                            // date and any other value text. A questionType not listed here draws
                            // no editor, but the button below is still shown.
                            when (currentQuestion.questionType) {
                                // A type 1 question shows radio buttons only when answerType is
                                // also 1. With any other answerType the column holds just the
                                // button.
                                1 -> if (currentQuestion.answerType == 1) {
                                    RadioButtonGroup(
                                        isEditing = true,
                                        component = component,
                                        currentQuestion = currentQuestion,
                                        currentQuestionIndex = currentQuestionIndex.intValue
                                    )
                                }

                                // Multiple choice is picked by questionType alone; answerType is
                                // not read for this branch.
                                2 -> CheckBoxGroup(
                                    isEditing = true,
                                    currentQuestionIndex = currentQuestionIndex.intValue,
                                    currentQuestion = currentQuestion,
                                    component = component
                                )

                                3 -> when (currentQuestion.answerType) {
                                    2 -> IntegerInputField(
                                        currentQuestionIndex = currentQuestionIndex.intValue,
                                        currentQuestion = currentQuestion,
                                        component = component
                                    )

                                    3 -> DecimalInputField(
                                        currentQuestionIndex = currentQuestionIndex.intValue,
                                        currentQuestion = currentQuestion,
                                        component = component
                                    )

                                    4 -> DateInputField(
                                        currentQuestionIndex = currentQuestionIndex.intValue,
                                        currentQuestion = currentQuestion,
                                        component = component
                                    )

                                    else -> TextInputField(
                                        currentQuestionIndex = currentQuestionIndex.intValue,
                                        currentQuestion = currentQuestion,
                                        component = component
                                    )
                                }
                            }
                        } else {
                            // LoadingScreen is drawn inside the scrolling column, so the button
                            // still appears below it. The button stays disabled unless an answer
                            // field already differs from its snapshot.
                            LoadingScreen()
                        }

                        // The click first reports the id of the question at the current index,
                        // then invokes the sender. The guard compares against size - 1. With five
                        // questions, indexes 0 to 4 pass. With a missing or empty list, size - 1
                        // is -1, so nothing is reported, but the sender is still invoked.
                        Button(
                            onClick = {
                                currentQuestionIndex.intValue.let { index ->
                                    if (index <= ((state.value.materials?.result?.questions ?: emptyList()).size - 1)) {
                                        component.onQuestionId(
                                            (state.value.materials?.result?.questions
                                                ?: emptyList())[index].id
                                        )
                                    }
                                }

                                // Sends whichever answers changed since the last press, then
                                // moves to the next question, or after the last one marks the
                                // test finished, which ends it through onFinalAnswer above.
                                TestMainAnswerSender(
                                    state = state,
                                    previousState = previousState,
                                    component = component,
                                    previousStateDate = previousStateDate,
                                    previousStateInt = previousStateInt,
                                    previousStateListInt = previousStateListInt,
                                    isFinalAnswerSent = isFinalAnswerSent,
                                    currentQuestionIndex = currentQuestionIndex,
                                ).invoke()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = isButtonEnabled,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.secondary,
                                contentColor = MaterialTheme.colorScheme.onSecondary,
                                disabledContainerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
                                disabledContentColor = MaterialTheme.colorScheme.surfaceContainerLow
                            )
                        ) {
                            ButtonLabel()
                        }
                    }
                }
            }
        }

        // Loading hides everything, including the question the user was on. The local index and
        // the snapshots are kept, because they are remembered above this branch.
        TestAnswersStore.State.TestAnswersStatus.Loading -> {
            LoadingScreen()
        }

        is TestAnswersStore.State.TestAnswersStatus.Error -> {
            // Only a bare text is shown, built from the message of the Error's isNetworkError
            // value. This branch offers no back or retry action.
            Text("Произошла ошибка: ${(state.value.materialsState as TestAnswersStore.State.TestAnswersStatus.Error).isNetworkError.message}")
        }

        else -> {}
    }
}

/**
 * Single-choice card. It shows a counter header, the question text and one row per answer with a
 * radio button. Unlike the checkbox and text cards, it draws none of the question's images.
 * Selecting an option reports that answer's id to the component in several forms.
 */
@Composable
fun RadioButtonGroup(
    isEditing: Boolean,
    component: TestAnswersComponent,
    currentQuestionIndex: Int,
    currentQuestion: Question
) {
    // The selected id lives only in this composable and starts at 0. No option appears selected
    // until a click, unless an answer's id happens to be 0. The button's enabled state does not
    // use this value.
    var selectedAnswerId = remember { mutableIntStateOf(0) }
    val state = component.state.collectAsState()

    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The counter is one-based. Index 0 of seven questions reads "Вопрос 1/7". The total comes
        // straight from the store state. This card is only reached when that list is non-empty, so
        // the total is never null here.
        Text(
            text = "Вопрос ${currentQuestionIndex + 1}/${state.value.materials?.result?.questions?.size}",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = currentQuestion.description,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Rows follow the order of currentQuestion.answers. Each row has a fixed 56dp height. The
        // answer text takes weight 1, which pushes the radio button to the end of the row.
        currentQuestion.answers.forEach { answer ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(start = 16.dp, end = 14.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = answer.value,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 16.sp
                        ),
                        modifier = Modifier.weight(1f)
                    )
                    // A click reports, in this order, the answer id, the question id, the id as a
                    // string value, and then a request with that id as its only answer. For
                    // example, id 42 sends ["42"]. Clicking another option replaces the previous
                    // one rather than adding to it, which is what makes this a single choice.
                    RadioButton(
                        selected = selectedAnswerId.intValue == answer.id,
                        onClick = {
                            selectedAnswerId.intValue = answer.id
                            component.onAnswerId(answer.id)
                            component.onQuestionId(currentQuestion.id)
                            component.onAnswerValueInt(answer.id.toString())
                            component.onAnswersInt(
                                MakeAnswerRequest(
                                    materialTestSessionId = state.value.startTestCode,
                                    questionId = currentQuestion.id,
                                    answers = listOf(answer.id).map { it.toString() }
                                )
                            )
                        },
                        enabled = isEditing,
                        colors = RadioButtonDefaults.colors(
                            selectedColor = MaterialTheme.colorScheme.onSurface,
                            unselectedColor = MaterialTheme.colorScheme.onSurface,
                            disabledSelectedColor = MaterialTheme.colorScheme.onSurface,
                            disabledUnselectedColor = MaterialTheme.colorScheme.onSurface
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Multiple-choice card. It shows the question's images above the answers and keeps a checked flag
 * for each answer. On every toggle it reports the answer to the component and sends the full set
 * of selected ids as one request.
 */
@Composable
fun CheckBoxGroup(
    isEditing: Boolean,
    currentQuestionIndex: Int,
    currentQuestion: Question,
    component: TestAnswersComponent
) {
    // The flags are indexed by answer position. They are rebuilt as all false whenever the
    // question id changes, so each new question starts unticked. The list size is fixed when it is
    // created, so the answers list must keep the same length for a given question id, or
    // checkedState[index] goes out of range.
    val checkedState =
        remember(currentQuestion.id) { mutableStateListOf(*Array(currentQuestion.answers.size) { false }) }
    val state = component.state.collectAsState()

    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "Вопрос ${currentQuestionIndex + 1}/${state.value.materials?.result?.questions?.size}",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = currentQuestion.description,
            modifier = Modifier.padding(start = 16.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = roboto,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Each entry in images gets a full-width 200dp image that Coil loads asynchronously from
        // its image value. contentDescription is null, so accessibility services treat the images
        // as decorative.
        currentQuestion.images.forEach {
            AsyncImage(
                model = it.image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(8.dp)
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The index from forEachIndexed ties each row to its slot in checkedState. The 4dp
        // vertical padding comes before the background, so the gap between rows stays uncoloured.
        currentQuestion.answers.forEachIndexed { index, answer ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(vertical = 4.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceDim,
                        shape = RoundedCornerShape(12.dp)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = answer.value,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier.padding(start = 16.dp),
                )

                // The request is built from a mutable copy of the stored answerValueListInt with
                // this one toggle applied here. So its content does not depend on when the store
                // processes onAnswerValueListInt or onRemoveAnswerValueInt. For example, with [3,
                // 5] stored, ticking 7 sends ["3", "5", "7"]. Then unticking 5 from [3, 5, 7]
                // sends ["3", "7"]. remove drops only the first matching id.
                Checkbox(
                    checked = checkedState[index],
                    onCheckedChange = { isChecked ->
                        checkedState[index] = isChecked
                        component.onAnswerId(answer.id)
                        component.onQuestionId(currentQuestion.id)

                        val answerIds = state.value.answerValueListInt.toMutableList()
                        if (isChecked) {
                            answerIds.add(answer.id)
                            component.onAnswerValueListInt(answer.id)
                        } else {
                            answerIds.remove(answer.id)
                            component.onRemoveAnswerValueInt(answer.id)
                        }

                        component.onAnswersListInt(
                            MakeAnswerRequest(
                                materialTestSessionId = state.value.startTestCode,
                                questionId = currentQuestion.id,
                                answers = answerIds.map { it.toString() }
                            )
                        )
                    },
                    enabled = isEditing,
                    colors = CheckboxDefaults.colors().copy(
                        checkedCheckmarkColor = MaterialTheme.colorScheme.onSurface,
                        checkedBoxColor = Color.Transparent,
                        uncheckedBoxColor = Color.Transparent,
                        checkedBorderColor = MaterialTheme.colorScheme.onSurface,
                        uncheckedBorderColor = MaterialTheme.colorScheme.onSurface
                    )
                )
            }
        }
    }
}

/**
 * Integer answer card. The typed text is held locally, and each edit passes it to the component
 * and builds an answer request.
 */
@Composable
fun IntegerInputField(
    currentQuestionIndex: Int,
    currentQuestion: Question,
    component: TestAnswersComponent
) {
    // The text is keyed by question id, so it resets to empty when the question changes. Without
    // the key, the same composable, reused at the same call site, would keep showing the previous
    // answer.
    var input by remember(currentQuestion.id) { mutableStateOf("") }
    val state = component.state.collectAsState()

    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Вопрос ${currentQuestionIndex + 1}/${state.value.materials?.result?.questions?.size}",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = currentQuestion.description,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontFamily = roboto,
                fontWeight = FontWeight.W600,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Every edit, including deleting down to an empty string, is reported as raw text. Nothing
        // filters out non-digits here; KeyboardType.Number only chooses the soft keyboard. The
        // request's single answer is answerValueInt from the state collected in this composition,
        // not newValue itself.
        TextField(
            value = input,
            onValueChange = { newValue ->
                input = newValue
                component.onAnswerValueInt(newValue)
                component.onQuestionId(currentQuestion.id)
                component.onAnswersInt(
                    MakeAnswerRequest(
                        materialTestSessionId = state.value.startTestCode,
                        questionId = currentQuestion.id,
                        answers = listOf(state.value.answerValueInt)
                    )
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
                unfocusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
                cursorColor = MaterialTheme.colorScheme.onSurface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorLabelColor = errorLight
            )
        )
    }
}

/**
 * Decimal answer card. Its flow matches the integer card: local text keyed by question id, the
 * same counter and description, and the same calls, onAnswerValueInt and onAnswersInt. Only the
 * keyboard type differs.
 */
@Composable
fun DecimalInputField(
    currentQuestionIndex: Int,
    currentQuestion: Question,
    component: TestAnswersComponent
) {
    var input by remember(currentQuestion.id) { mutableStateOf("") }
    val state = component.state.collectAsState()

    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Вопрос ${currentQuestionIndex + 1}/${state.value.materials?.result?.questions?.size}",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = currentQuestion.description,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = roboto,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The typed text is passed on unchanged, so the separator arrives exactly as entered. For
        // example, "3,5" and "3.5" are both forwarded as typed. As in the integer card, the
        // request's answer is read from answerValueInt in the collected state.
        TextField(
            value = input,
            onValueChange = { newValue ->
                input = newValue
                component.onAnswerValueInt(newValue)
                component.onQuestionId(currentQuestion.id)
                component.onAnswersInt(
                    MakeAnswerRequest(
                        materialTestSessionId = state.value.startTestCode,
                        questionId = currentQuestion.id,
                        answers = listOf(state.value.answerValueInt)
                    )
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
                unfocusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
                cursorColor = MaterialTheme.colorScheme.onSurface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorLabelColor = errorLight
            )
        )
    }
}

/**
 * Date answer card. It shows a date field whose onClick opens MyDatePickerDialog. Both a value
 * change from the field and a date picked in the dialog report the raw date string. Each then
 * builds a request whose single answer has gone through formatDateWithDot.
 */
@Composable
fun DateInputField(
    currentQuestionIndex: Int,
    currentQuestion: Question,
    component: TestAnswersComponent
) {
    // Store the input as a string
    var input by remember(currentQuestion.id) { mutableStateOf("") }
    // Every date request uses startTestCode from this collected state as the session id.
    val state = component.state.collectAsState()
    // Whether the dialog is open is kept only here, without a key. Unlike input, it is not reset
    // when the question id changes.
    var showDatePicker by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Display question number and total
        Text(
            text = "Вопрос ${currentQuestionIndex + 1}/${state.value.materials?.result?.questions?.size}",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Display the question description
        Text(
            text = currentQuestion.description,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontFamily = roboto,
                fontWeight = FontWeight.W600,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Date input using ProfileItemDataPicker
        ProfileItemDataPicker(
            modifier = Modifier.height(56.dp).fillMaxWidth(),
            value = input,
            onValueChange = { selectedDate ->
                input = selectedDate
                component.onAnswerValueDate(selectedDate)
                component.onQuestionId(currentQuestion.id)
                component.onAnswersDate(
                    MakeAnswerRequest(
                        materialTestSessionId = state.value.startTestCode,
                        questionId = currentQuestion.id,
                        answers = listOf(selectedDate.formatDateWithDot())
                    )
                )
            },
            onClick = {
                // Open the date picker when the field is clicked
                showDatePicker = true
            },
            isEditing = false,
            icon = painterResource(id = R.drawable.ic_calendar),
            background = MaterialTheme.colorScheme.surfaceDim,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
    }

    // Show the date picker dialog if needed
    if (showDatePicker) {
        // An empty selection is ignored, but the dialog still closes. Otherwise the same three
        // calls run as in the field's onValueChange, with onQuestionId first here.
        // formatDateWithDot throws unless the selected string matches dd.MM.yyyy, so the dialog
        // must return dates in that form.
        MyDatePickerDialog(
            onDateSelected = { selectedDate ->
                // Ensure the selected date is not empty before updating input
                if (selectedDate.isNotEmpty()) {
                    input = selectedDate
                    component.onQuestionId(currentQuestion.id)
                    component.onAnswerValueDate(selectedDate)
                    component.onAnswersDate(
                        MakeAnswerRequest(
                            materialTestSessionId = state.value.startTestCode,
                            questionId = currentQuestion.id,
                            answers = listOf(selectedDate.formatDateWithDot())
                        )
                    )
                }
                showDatePicker = false // Close the picker after date is selected or canceled
            },
            onDismiss = {
                // Close the picker when the dialog is dismissed
                showDatePicker = false
            }
        )
    }
}

/**
 * Parses and re-formats with the same pattern, so well-formed input comes back unchanged:
 * "05.03.2024" stays "05.03.2024". In effect it validates and normalizes the date. "5.3.2024"
 * throws DateTimeParseException because dd and MM need two digits. A day too large for its month,
 * such as "31.04.2024", becomes "30.04.2024".
 */
fun String.formatDateWithDot(): String {
    // ofPattern uses ResolverStyle.SMART by default. That mode clamps days 29 to 31 to the month's
    // real length but rejects a day outside 1 to 31, such as 32. The two formatters are identical,
    // so no layout conversion takes place.
    val inputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    val outputFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    // Any exception here is thrown inside the caller's callback, either the field's onValueChange
    // or the dialog's onDateSelected. The component calls made before the request is built have
    // already run by then.
    val date = LocalDate.parse(this, inputFormatter)
    return date.format(outputFormatter)
}

/**
 * Free-text answer card. It shows the counter, the description and any images above a
 * single-line-height text field. Each edit is reported through onAnswerValue and onAnswers, not
 * the integer or date calls.
 */
@Composable
fun TextInputField(
    currentQuestionIndex: Int,
    currentQuestion: Question,
    component: TestAnswersComponent
) {
    // Keyed by question id, so moving to another text question clears the field instead of
    // carrying over the previous answer.
    var input by remember(currentQuestion.id) { mutableStateOf("") }
    val state = component.state.collectAsState()

    Column(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceBright,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = "Вопрос ${currentQuestionIndex + 1}/${state.value.materials?.result?.questions?.size}",
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = currentQuestion.description,
            style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                fontFamily = roboto,
                lineHeight = 20.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        currentQuestion.images.forEach {
            AsyncImage(
                model = it.image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(8.dp)
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Here the request takes newValue itself, so it always matches the text just typed;
        // clearing the field sends [""]. The order is value, then question id, then request, as in
        // the numeric cards. KeyboardOptions.Default gives the standard text keyboard.
        TextField(
            value = input,
            onValueChange = { newValue ->
                input = newValue
                component.onAnswerValue(newValue)
                component.onQuestionId(currentQuestion.id)
                component.onAnswers(
                    MakeAnswerRequest(
                        materialTestSessionId = state.value.startTestCode,
                        questionId = currentQuestion.id,
                        answers = listOf(newValue)
                    )
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                fontFamily = roboto,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp
            ),
            keyboardOptions = KeyboardOptions.Default,
            shape = RoundedCornerShape(12.dp),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
                unfocusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
                cursorColor = MaterialTheme.colorScheme.onSurface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                errorLabelColor = errorLight
            )
        )
    }
}
