/*
 * Builds the body of a materials card as a composable lambda with a ColumnScope receiver, so the
 * caller places it inside its own card column. It shows a heading with an attempt number, then a
 * row with a tinted indicator icon, a pass/fail label and a button whose click handler comes from
 * AnswerScreenClick with the given component. Icon tint and label text both come from reading
 * state.value while the lambda composes, so they recompose together whenever the store state
 * changes. The caller's modifier goes to both the icon and the button.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

import com.example.ui_core.R

import presentation.decompose.materials.component.MaterialsScreenComponent
import presentation.decompose.materials.store.MaterialsScreenStore

import theme.lightPositivelyColor
import theme.roboto

/** Card content with the attempt number and whether the test of the material was passed. */
fun MaterialsCardContent(
    attempt: Int,
    modifier: Modifier,
    state: State<(MaterialsScreenStore.State)>,
    component: MaterialsScreenComponent
): @Composable() (ColumnScope.() -> Unit) = ColumnScope@ {
        // The column starts from a fresh Modifier, not the parameter, and pads only start and top,
        // so the right edge spacing comes from the button's own end padding.
        Column(
            modifier = Modifier
                .padding(
                    start = 12.dp, top = 12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The shown number is one less than the argument, so attempt 3 renders as "Попытка №
            // 2" and attempt 1 as "Попытка № 0".
            Text(text = "Попытка № ${attempt - 1}", style = TextStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = TextUnit(
                    value = 16F, type = TextUnitType.Sp
                ),
                fontWeight = FontWeight.SemiBold,
                fontFamily = roboto,
                lineHeight = TextUnit(
                    value = 20F, type = TextUnitType.Sp
                )
            ))
            // The 8dp spacer plus the row's 8dp vertical padding puts 16dp between the heading and
            // the row.
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_indicator),
                    contentDescription = null,
                    modifier = modifier,
                    colorFilter = run {
                        // The comparison with true treats a null materials, null result or null
                        // testComplete the same as false, so any missing data shows the error
                        // tint.
                        if (state.value.materials?.result?.testComplete == true) {
                            ColorFilter.tint(lightPositivelyColor)
                        } else {
                            ColorFilter.tint(MaterialTheme.colorScheme.error)
                        }
                    }
                )
                // Weight 1 with fill lets the label take all width left between the icon and the
                // button; it uses the same null-tolerant check as the tint, so the icon colour and
                // the label always agree.
                Text(
                    modifier = Modifier
                        .weight(weight = 1F, fill = true)
                        .padding(start = 8.dp),
                    text = if (state.value.materials?.result?.testComplete == true) "Сдан" else "Не сдан",
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = TextUnit(
                            value = 16F, type = TextUnitType.Sp
                        ),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        lineHeight = TextUnit(
                            value = 20F, type = TextUnitType.Sp
                        )
                    )
                )
                // The modifier shared with the Image gets 12dp end padding added here, so any size
                // set by the caller applies to both icon and button. buttonColors gives this
                // TextButton a filled secondary background.
                TextButton(
                    onClick = AnswerScreenClick(component = component),
                    modifier = modifier.padding(end = 12.dp),
                    shape = RoundedCornerShape(size = 8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.secondary,
                        contentColor = MaterialTheme.colorScheme.onSecondary
                    ),
                ) {
                    // The text colour is set explicitly to onSecondary, matching the button's
                    // content colour.
                    Text(
                        text = "Тест",
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.onSecondary,
                            fontSize = TextUnit(
                                value = 14F, type = TextUnitType.Sp
                            ),
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            lineHeight = TextUnit(
                                value = 20F, type = TextUnitType.Sp
                            )
                        )
                    )
                }
            }
        }
    }
