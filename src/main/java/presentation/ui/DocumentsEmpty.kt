/*
 * Renders the documents screen for when no document data is filled in, placing all content inside
 * DocumentsTitle, whose title, back and edit callbacks forward to DocumentComponent. Each editable
 * ProfileItem row hands its changed text to one matching component method, so the composable keeps
 * no document data of its own and the component owns it. A red warning sits above the rows, and a
 * photos heading with an empty notification sits below them.
 */
package presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import presentation.decompose.documents.component.DocumentComponent
import theme.roboto

/**
 * The caller's modifier reaches only the DocumentsTitle wrapper; every child inside builds its own
 * Modifier, so outer sizing or padding never leaks into individual rows.
 */
@Composable
fun DocumentsEmpty(
    modifier: Modifier = Modifier,
    component: DocumentComponent
) {
    // The trailing lambda is passed to DocumentsTitle as its content, so everything below is laid
    // out by that wrapper under the screen title.
    DocumentsTitle(
        modifier = modifier,
        title = "Документы",
        onClick = { component.onBackClick() },
        onEdit = { component.onEdit() }
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The warning uses the theme's error colour and centred text so the notice that these
        // documents are needed to choose a prize stands out above the form.
        Text(
            text = "Внимание! Данные документы необходимы для того, чтобы вы могли выбрать приз.",
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = roboto,
                letterSpacing = 0.1.sp,
                lineHeight = 20.sp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))

        // Rows are stacked in this Column with an 8.dp spacer after each one except the last,
        // which is followed by the wider gap before the photos section.
        Column {
            // The document type cannot be edited here
            ProfileItem(
                label = "Вид документа",
                value = "Не заполнено",
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                onValueChange = {

                }
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Every editable row follows the same pattern: a fixed label, full width, and a lambda
            // that forwards the new value unchanged to a single component method; rows differ only
            // in label and target method.
            ProfileItem(
                label = "Серия",
                value = "Не заполнено",
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { value ->
                    component.onEditDocumentSeries(value)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))

            ProfileItem(
                label = "Номер",
                value = "Не заполнено",
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { value ->
                    component.onEditDocumentNumber(value)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))

            ProfileItem(
                label = "Кем выдан",
                value = "Не заполнено",
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { value ->
                    component.onEditDocumentIssuedByWhom(value)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))

            ProfileItem(
                label = "Код подразделения",
                value = "Не заполнено",
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { value ->
                    component.onEditDocumentDepartmentCode(value)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))

            ProfileItem(
                label = "Дата выдачи",
                value = "Не заполнено",
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { value ->
                    component.onEditDocumentDateOfIssue(value)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))

            ProfileItem(
                label = "Адрес регистрации",
                value = "Не заполнено",
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { value ->
                    component.onEditRegistrationAddress(value)
                }
            )
            Spacer(modifier = Modifier.height(8.dp))

            ProfileItem(
                label = "ИНН",
                value = "Не заполнено",
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { value ->
                    component.onEditInn(value)
                }
            )

            // The 22.dp gap, wider than the 8.dp between rows, visually separates the document
            // fields from the photos section.
            Spacer(modifier = Modifier.height(22.dp))
            Text(
                text = "Фотографии",
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 20.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = roboto,
                    lineHeight = 20.sp
                )
            )

            // Combined with the notification's own 89.dp top padding, the space between the photos
            // heading and the message totals 14 + 89 = 103.dp.
            Spacer(modifier = Modifier.height(14.dp))

 // With showIcon false, this empty state offers no upload action and only reports that no
 // document photos exist.
 EmptyNotification(
        text = "Фотографии документов не загружены",
        modifier = Modifier.padding(top = 89.dp),
        showIcon = false
    )
        }
    }
}
