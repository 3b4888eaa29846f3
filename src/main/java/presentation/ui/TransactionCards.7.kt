package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import domain.models.ColorStatus
import domain.models.transactions_answers.TransactionAnswersIU

// Front-right answers card: lays out the name, scores and date status.

@Composable
fun TransactionFrontRightAnswers(transaction : TransactionAnswersIU){
        // zIndex(1f) draws this column above siblings left at the default zero within the same
        // parent; graphicsLayer() with no arguments only gives its drawing a separate layer.
        Column(
                modifier = Modifier
                        .padding(8.dp)
                        .graphicsLayer()
                        .zIndex(1f),
                verticalArrangement = Arrangement.Top
                ,
                horizontalAlignment = Alignment.Start
        ) {
            // The colour is looked up from the display name itself, so the label and its colour
            // always change together.
            Text(
                    text = transaction.displayName,
                    color = ColorStatus.colorForState(transaction.displayName),
                    style = TextStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 16.sp,
                    )
            )
            // SpaceBetween across the full width pins the score to the start edge and the date
            // status to the end edge.
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                        text = transaction.scoring.toString(),
                        style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 16.sp,
                        )
                )
                Text(
                        text = transaction.dateStatus,
                        style = TextStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 16.sp,
                        )
                )
            }
            // fillMaxSize stretches this last row to the largest width and height the column
            // allows, and Start keeps the larger semibold score at its left edge.
            Row(
                    modifier = Modifier
                            .fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                        text = transaction.scoring.toString(),
                        style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 20.sp,
                        )
                )
            }
        }
}
