/*
 * Renders the loaded answer screen as one bordered card whose content depends on whether a new
 * answer is being written or an existing one is shown. The state is collected from the component
 * once. Field settings, header text, ID label and report items are snapshotted from that first
 * state. For each report item, every non-attach field setting is sent by type to a field
 * composable, which gets the component plus item and field indices. One shared photo section
 * follows all items.
 */
package presentation.ui.send_answer.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.collections.immutable.immutableListOf
import kotlinx.collections.immutable.toImmutableList

import presentation.decompose.send_answer.component.SendAnswerComponent
import presentation.model.send_answer.ReportItemModel
import presentation.ui.model.SendAnswerScreenMode
import presentation.ui.send_answer.component.answer_field.attach.FieldForAttachType
import presentation.ui.send_answer.component.answer_field.date.FieldForDateType
import presentation.ui.send_answer.component.answer_field.sku_bool_select.FieldForSkuBooleanSelectType
import presentation.ui.send_answer.component.answer_field.string_int_decimal.FieldForStringIntDecimalType

import theme.roboto

import ui_component.TextFromSpannedString

@Composable
fun Loaded(modifier: Modifier, component: SendAnswerComponent) {
    // Reads of state.value below make this composable recompose whenever the component emits a new
    // state.
    val state = component.state.collectAsState()
    val attachIndex = remember { state.value.taskDetails.fieldSettings.firstOrNull { it.type == "attach" }?.itemOrder ?: -1 }
    // The remember blocks have no keys, so these values are computed on first composition and kept
    // even if later states carry different task or answer details; only the direct state.value
    // reads further down follow updates.
    val fieldList = remember {
        when (state.value.screenMode) {
            SendAnswerScreenMode.NewAnswerMode -> state.value.taskDetails.fieldSettings
            SendAnswerScreenMode.ExistentAnswerMode -> state.value.answerDetails.result.fieldSettings
        }
    }
    val headerText = remember { state.value.headerText }
    val answerIdText = remember { "ID ${state.value.answerId}" }
    val itemsList = remember {
        when (state.value.screenMode) {
            // A new answer starts with one empty item, so each field is drawn exactly once, with
            // item index 0.
            SendAnswerScreenMode.NewAnswerMode -> immutableListOf(ReportItemModel(0, immutableListOf()))
            SendAnswerScreenMode.ExistentAnswerMode -> state.value.answerDetails.result.items
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceBright
            ),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
        ) {
            Column(
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 12.dp)
            ) {
                // Unlike the remembered values, this branch reads the current mode on every
                // recomposition.
                when (state.value.screenMode) {
                    // New answers show only the header text, with 12 dp of top padding added to
                    // the column's own 12 dp.
                    SendAnswerScreenMode.NewAnswerMode -> TextFromSpannedString(headerText, Modifier.padding(top = 12.dp))
                    SendAnswerScreenMode.ExistentAnswerMode -> {
                        Text(
                            text = answerIdText,
                            style = TextStyle(
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 12.sp,
                                fontFamily = roboto,
                                fontWeight = FontWeight(400),
                                lineHeight = 16.sp
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        // The error-coloured comment appears only when answerStatus equals 4 and a
                        // comment exists; the elvis fallback just satisfies the nullable type, as
                        // null is already excluded.
                        if (state.value.answerStatus == 4 && state.value.mistakeComment != null) {
                            Text(
                                text = state.value.mistakeComment ?: "",
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.error,
                                    fontSize = 16.sp,
                                    fontFamily = roboto,
                                    fontWeight = FontWeight(400),
                                    lineHeight = 20.sp
                                )
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }
                // Items are drawn one after another, each repeating the full field list; for
                // example, 2 items and 3 drawable fields give 6 field composables.
                itemsList.forEachIndexed { index, reportItemModel ->
                    if (fieldList.isNotEmpty()) {
                        // The field index is the position in the whole fieldList, attach entries
                        // included. If attach sits at position 1, the field after it still
                        // receives index 2.
                        fieldList.forEachIndexed { fieldListIndex, fieldSettingsModel ->
                            if (fieldSettingsModel.type != "attach") {
                                // New answers pass the field's fieldToAnswer as a string, while
                                // existing answers pass the setting's name.
                                val fieldValue = when (state.value.screenMode) {
                                    SendAnswerScreenMode.NewAnswerMode -> fieldSettingsModel.fieldToAnswer.toString()
                                    SendAnswerScreenMode.ExistentAnswerMode -> fieldSettingsModel.name
                                }
                                // A type not matched here draws no field, but the 8 dp spacer
                                // after this block is still added for it.
                                when (fieldSettingsModel.type) {
                                    "select", "sku", "bool" -> {
                                        FieldForSkuBooleanSelectType(
                                            component = component,
                                            fieldToAnswer = fieldValue,
                                            fieldType = fieldSettingsModel.type,
                                            itemIndex = index,
                                            index = fieldListIndex
                                        )
                                    }
                                    "string", "int", "decimal" -> {
                                        FieldForStringIntDecimalType(
                                            fieldToAnswer = fieldValue,
                                            fieldType = fieldSettingsModel.type,
                                            component = component,
                                            itemsIndex = index,
                                            index = fieldListIndex
                                        )
                                    }
                                    "date" -> {
                                        FieldForDateType(
                                            component = component,
                                            fieldToAnswer = fieldValue,
                                            fieldType = fieldSettingsModel.type,
                                            itemsIndex = index,
                                            index = fieldListIndex
                                        )
                                    }
                                }
                                // Every non-attach field is followed by this gap, including the
                                // last one in an item.
                                Spacer(modifier = Modifier.height(8.dp))
                            }
                        }
                    }
                    // Items are separated by 24 dp only between neighbours, so 3 items get 2 gaps
                    // and a single item gets none.
                    if (index != itemsList.lastIndex) {
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }

                // The photo section is drawn once, after all items. It appears when photos are
                // already listed even if no field is of attach type, and also when an attach field
                // exists with no photos yet.
                if (state.value.currentImageList.isNotEmpty() || fieldList.any { it.type == "attach" }) {
                    // Photos are passed to the attach field as a list of their file URIs, taken
                    // from the current state on each recomposition.
                    Spacer(modifier = Modifier.height(24.dp))
                    // The add action always passes 0 whatever item count is shown. A photo's close
                    // button removes it by its position in the list.
                    FieldForAttachType(
                        imageList = state.value.currentImageList.map { it.fileUri }.toImmutableList(),
                        onAddPhotoClick = { component.onAddPhotoClick(0) },
                        onRemovePhotoClick = { fileUri ->
                            component.onRemovePhotoClick(fileUri)
                        },
                        component = component
                    )
                    // This gap below the photo section is added only when the section itself is
                    // shown.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // The column has no bottom padding, so this spacer gives the card its bottom margin.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
