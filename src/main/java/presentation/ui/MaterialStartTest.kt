/*
 * Renders the start screen of a test from the state held by a TestScreenComponent. The composable
 * collects the component's state flow and branches on its materialsState: Loading shows
 * LoadingScreen, Error and any other status draw nothing, and Default draws the test details. The
 * details are a header image with a back button, a title, a card of figures read from
 * state.materials.result, and a start button. Data moves one way, from component.state into the
 * UI, and user actions go back through the component's onBackClick and onTestAnswer callbacks.
 * While the Default branch composes, it also calls onHideAndShowBottomBar(false) on the component.
 */
package presentation.ui

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import base.LoadingScreen
import coil.compose.AsyncImage
import com.example.ui_core.R
import presentation.decompose.test.component.TestScreenComponent
import presentation.decompose.test.store.TestScreenStore
import theme.roboto

/**
 * The modifier parameter is not used only once. It is applied to the outer Column and chained
 * again onto the inner Box, the coin Image and the start button, so anything a caller passes
 * reaches all four. The component supplies both the state this screen reads and the callbacks it
 * fires.
 */
@Composable
fun MaterialStartTest(
    modifier: Modifier = Modifier,
    component: TestScreenComponent
) {
    // The no-argument collectAsState exists only for StateFlow, so component.state is a StateFlow
    // and its current value is the first state. Each new emission recomposes this function, and
    // the by delegate reads the latest value.
    val state by component.state.collectAsState()
    // Read before the when, so it is evaluated on every recomposition, including Loading and
    // Error. The null-safe chain gives null if materials, result or testTime is missing, and that
    // null is then written as the text "null" in the log and in the time row.
    val testTime = state.materials?.result?.testTime
    // Logs testTime at debug level on every recomposition, not just once per screen.
    Log.d("MaterialStartTest", "$testTime")
    // The bottom padding keeps 80dp free under all content drawn inside this Column.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 80.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Built from the caller's modifier instead of a fresh Modifier, so whatever the caller
        // passed applies here a second time. That is in addition to the outer Column, plus
        // fillMaxSize.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Children are stacked from the top and aligned to the start edge, in the order they
            // are declared below.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The branch depends on materialsState alone, while the Default branch reads its
                // data from state.materials. The two fields are read independently from the same
                // state snapshot.
                when(state.materialsState){
                    is TestScreenStore.State.TestResultStatus.Default -> {
                        // This call sits directly in the composition body, not in an effect. It
                        // runs the first time the Default branch composes and again on every
                        // recomposition that passes through here, each time with false.
                        component.onHideAndShowBottomBar(false)
                        // A material with no image maps to an empty link, so image is null only
                        // while the materials are, and then nothing below is drawn.
                        val image = state.materials?.result?.image
                        if (image != null) {
                        // The clip gives all four corners of this 250dp-high, full-width area a
                        // 4dp radius. The image inside adds its own 12dp clip on the end corners,
                        // so the start corners end up at 4dp and the end corners at 12dp.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(250.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // matchParentSize makes the image take the Box's measured size without
                            // affecting it. ContentScale.Crop scales the picture to cover the full
                            // width and 250dp height while keeping its aspect ratio, and cuts off
                            // whatever overflows.
                            AsyncImage(
                                model = image,
                                contentDescription = null,
                                modifier = Modifier
                                    .matchParentSize()  // Заполнить весь Box
                                    .clip(RoundedCornerShape(topEnd = 12.dp, bottomEnd = 12.dp)),
                                contentScale = ContentScale.Crop
                            )

                            // Declared after AsyncImage, so Box draws it on top of the image at
                            // the TopStart corner. Modifier order matters here. padding(16) comes
                            // first, so the 48dp size, the 8dp clip and the 40%-alpha white
                            // background all apply to the inner square. That square sits 16dp in
                            // from the image's top-left corner, and the whole footprint is 80dp.
                            IconButton(
                                onClick = { component.onBackClick() },
                                modifier = Modifier
                                    .padding(16.dp)
                                    .size(48.dp)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(Color.White.copy(alpha = 0.4f))

                            ) {

                                    // The contentDescription is what accessibility services
                                    // announce for this button. The tint paints the drawable white
                                    // over the translucent background.
                                    Icon(
                                        painter = painterResource(R.drawable.ic_arrow_back),
                                        contentDescription = "Назад",
                                        tint = Color.White
                                    )
                            }
                        }
                            // Sits below the header.
                            Spacer(modifier = Modifier.height(10.dp))
                        // The title spans the full width with 16dp start padding. It uses the
                        // theme's onSurface color, so it follows light and dark schemes.
                        Text(
                            text = "Тестирование",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp),
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = roboto,
                                lineHeight = 24.sp
                            )

                        )
                            // Puts 10dp between the title and the details card.
                            Spacer(modifier = Modifier.height(10.dp))

                            // The card takes the surfaceBright container color and a 1dp
                            // outline-colored border. It is inset 15dp on each side.
                            Card(
                                modifier = Modifier
                                    .padding(horizontal = 15.dp)
                                    .fillMaxWidth(),
                                shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.surfaceBright
                                ),
                                border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
                            ) {
                                // The 16dp inner padding wraps two parts: a header row for
                                // attempts and bonus, then a column with the three detail rows.
                                Column(
                                    modifier = Modifier.padding(16.dp)
                                ) {
                                    // Items are centered vertically. The weighted Column takes all
                                    // width that the coin group does not need, which pushes the
                                    // coin and bonus to the end edge.
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // weight(1f) works only because this Column is a direct
                                        // child of the Row above. It gives this Column the
                                        // remaining width after the unweighted coin group is
                                        // measured.
                                        Column(
                                            modifier = Modifier.weight(1f)
                                        ) {
                                            // Puts the label and the attempt count on one baseline
                                            // row, with the value right after the label's trailing
                                            // space.
                                            Row(
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // The label ends with a space, so the value that
                                                // follows is separated from it without a spacer.
                                                Text(
                                                    text = "Всего попыток: ",
                                                    style = TextStyle(
                                                        color = MaterialTheme.colorScheme.onSurface,
                                                        fontSize = 16.sp,
                                                        fontWeight = FontWeight.W600,
                                                        fontFamily = roboto,
                                                        lineHeight = 20.sp
                                                    )
                                                )
                                                Spacer(modifier = Modifier.height(8.dp))
                                                // A single span sets weight W400 and the roboto
                                                // family for the count. This keeps it visually
                                                // lighter than the W600 label beside it.
                                                Text(
                                                    text = buildAnnotatedString {
                                                        withStyle(
                                                            style = SpanStyle(
                                                                color = MaterialTheme.colorScheme.onSurface,
                                                                fontSize = 16.sp,
                                                                fontWeight = FontWeight.W400,
                                                                fontFamily = roboto
                                                            )
                                                        ) {
                                                            // toString on a null-safe chain yields the text
                                                            // "null" if materials, result or testAttemptsNumber
                                                            // is missing. Otherwise it yields the number, for
                                                            // example 3 becomes "3".
                                                            append(state.materials?.result?.testAttemptsNumber.toString())
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                        // This group is not weighted, so it is measured at its
                                        // natural width: a 20dp icon, 6dp padding and the bonus
                                        // text.
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // The coin drawable is tinted with the theme's
                                            // secondary color, the same color used for the start
                                            // button's container. Its modifier starts from the
                                            // caller's modifier before adding padding and size.
                                            Image(
                                                painter = painterResource(
                                                    id = R.drawable.ic_coin_20
                                                ),
                                                contentDescription = null,
                                                modifier = modifier
                                                    .padding(end = 6.dp)
                                                    .size(20.dp),
                                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
                                            )
                                            Spacer(modifier = Modifier.height(8.dp))
                                            // Shown at 20sp W500, larger than the other figures in
                                            // the card. Like the attempts count, a missing bonus
                                            // renders as "null".
                                            Text(
                                                text = state.materials?.result?.bonus.toString(),
                                                style = TextStyle(
                                                    color = MaterialTheme.colorScheme.onSurface,
                                                    fontSize = 20.sp,
                                                    fontWeight = FontWeight.W500,
                                                    fontFamily = roboto,
                                                    lineHeight = 24.sp
                                                )
                                            )
                                        }
                                    }
                                    // Full width with 8dp above and below. It holds the time,
                                    // question-count and pass-threshold rows, separated by 8dp
                                    // spacers.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = 8.dp)
                                    ) {
                                        // Each detail row uses the same pattern: a 16dp icon
                                        // tinted inverseOnSurface with 6dp end padding, then a
                                        // two-span text.
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Image(
                                                painter = painterResource(
                                                    id = R.drawable.ic_time
                                                ),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .padding(end = 6.dp)
                                                    .size(16.dp),
                                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.inverseOnSurface)
                                            )
                                            // The two spans share color and size and differ only
                                            // in weight, so the label reads bold and the value
                                            // reads normal. For example, testTime 30 gives "Время
                                            // прохождения: 30 мин.".
                                            Text(
                                                text = buildAnnotatedString {
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = MaterialTheme.colorScheme.onSurface,
                                                            fontSize = 16.sp,
                                                            fontWeight = FontWeight.W600
                                                        )
                                                    ) {
                                                        // The label keeps a trailing space, so the value
                                                        // span that follows needs no separator.
                                                        append("Время прохождения: ")
                                                    }
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = MaterialTheme.colorScheme.onSurface,
                                                            fontSize = 16.sp,
                                                            fontWeight = FontWeight.Normal,
                                                        )
                                                    ) {
                                                        // Uses the testTime value read at the top of the
                                                        // function, not a fresh read of state. Both come
                                                        // from the same snapshot in one composition.
                                                        append("$testTime мин.")
                                                    }
                                                }
                                            )
                                        }
                                        // Puts 8dp between the time row and the question-count
                                        // row.
                                        Spacer(modifier = Modifier.height(8.dp))

                                        Row(
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // The counter icon follows the same size, padding and
                                            // tint as the time icon, so the three rows line up at
                                            // the start edge.
                                            Image(
                                                painter = painterResource(
                                                    id = R.drawable.ic_counter
                                                ),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .padding(end = 6.dp)
                                                    .size(16.dp),
                                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.inverseOnSurface)
                                            )
                                            // The outer TextStyle sets only a 20sp line height.
                                            // The spans inside override color, size and weight for
                                            // their ranges.
                                            Text(
                                                text = buildAnnotatedString {
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = MaterialTheme.colorScheme.onSurface,
                                                            fontSize = 16.sp,
                                                            fontWeight = FontWeight.W600
                                                        )
                                                    ) {
                                                        // The bold label part of the question-count row.
                                                        append("Вопросов в тесте: ")
                                                    }
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = MaterialTheme.colorScheme.onSurface,
                                                            fontSize = 16.sp,
                                                            fontWeight = FontWeight.Normal,
                                                        )
                                                    ) {
                                                        // String interpolation of a nullable Int writes its
                                                        // digits, for example 10 becomes "10". A missing
                                                        // value writes "null".
                                                        append("${state.materials?.result?.questionsToAsk}")
                                                    }
                                                },
                                                style = TextStyle(
                                                    lineHeight = 20.sp,
                                                )
                                            )
                                        }
                                        // Puts 8dp between the question-count row and the
                                        // pass-threshold row.
                                        Spacer(modifier = Modifier.height(8.dp))

                                        Row(
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // The answer icon uses the same 16dp size, 6dp end
                                            // padding and inverseOnSurface tint as the other
                                            // detail icons.
                                            Image(
                                                painter = painterResource(
                                                    id = R.drawable.ic_answer
                                                ),
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .padding(end = 6.dp)
                                                    .size(16.dp),
                                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.inverseOnSurface)
                                            )
                                            // Laid out like the question-count row: a bold label
                                            // span, a normal value span and a 20sp line height.
                                            Text(
                                                text = buildAnnotatedString {
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = MaterialTheme.colorScheme.onSurface,
                                                            fontSize = 16.sp,
                                                            fontWeight = FontWeight.W600
                                                        )
                                                    ) {
                                                        // The bold label part of the pass-threshold row.
                                                        append("Ответов для прохождения: ")
                                                    }
                                                    withStyle(
                                                        style = SpanStyle(
                                                            color = MaterialTheme.colorScheme.onSurface,
                                                            fontSize = 16.sp,
                                                            fontWeight = FontWeight.Normal,
                                                        )
                                                    ) {
                                                        // questionsToPass is interpolated the same way as
                                                        // questionsToAsk, so for example 7 renders as "7"
                                                        // and a missing value as "null".
                                                        append("${state.materials?.result?.questionsToPass}")
                                                    }
                                                },
                                                style = TextStyle(
                                                    lineHeight = 20.sp,
                                                )
                                            )
                                        }
                                    }


                                }
                            }
                            // Puts 8dp between the details card and the start button.
                            Spacer(modifier = Modifier.height(8.dp))
                            // ButtonDefaults.buttonColors gives this TextButton a filled secondary
                            // container with onSecondary content. Combined with CircleShape, this
                            // draws a pill-shaped button. Its modifier chains onto the caller's
                            // modifier before fillMaxWidth and 16dp horizontal padding. A tap is
                            // forwarded to the component's onTestAnswer.
                            TextButton(
                                onClick = { component.onTestAnswer() },
                                modifier = modifier.fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                shape = CircleShape,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = MaterialTheme.colorScheme.secondary,
                                    contentColor = MaterialTheme.colorScheme.onSecondary
                                ),
                            ) {
                                // The 8dp padding is added inside the button's own content
                                // padding, which makes the pill taller than the default. The label
                                // takes its color from the button's contentColor.
                                Text(
                                    text = "Начать",
                                    style = MaterialTheme.typography.labelLarge,
                                    modifier = Modifier.padding(8.dp)
                                )
                            }
                        }
                    }
                    is TestScreenStore.State.TestResultStatus.Error -> {}
                    is TestScreenStore.State.TestResultStatus.Loading -> LoadingScreen()
                    else -> {}
                }
            }

        }
    }
}
