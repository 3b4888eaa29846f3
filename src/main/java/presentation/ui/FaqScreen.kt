/*
 * Shows the FAQ screen by collecting the component's state and wrapping the content in
 * SettingsTitleNoEdit, whose click forwards back navigation to the component. The content branches
 * on resultStatus: a loading indicator, a list of FaqItem entries for Default, or an error message
 * for Error.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import base.LoadingScreen

import presentation.decompose.faq.component.FaqComponent
import presentation.decompose.faq.store.FaqStore.State.FaqResultStatus

@Composable
fun FaqScreen(
    modifier: Modifier = Modifier,
    component: FaqComponent
) {
    // Each new state emitted by component.state recomposes this function, so the when below
    // re-runs on every change.
    val state = component.state.collectAsState()
    SettingsTitleNoEdit(
        title = "Часто задаваемые вопросы",
        onClick = {
            component.onBackClick()
        },
        content = {
            when (state.value.resultStatus) {
                FaqResultStatus.Loading -> {
                    LoadingScreen()
                }

                FaqResultStatus.Default -> {
                    LazyColumn(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        contentPadding = PaddingValues(vertical = 16.dp)
                    ) {
                        // No key is given, so items are tracked by position, and the index
                        // parameter goes unused.
                        itemsIndexed(
                            state.value.faqList
                        ) { index, item ->
                            FaqItem(
                                titleText = item.title,
                                bodyText = item.body,
                            )
                        }
                    }
                }

                is FaqResultStatus.Error -> {
                    // The explicit cast is needed because state.value cannot be smart-cast; a null
                    // message prints as "null".
                    Text("Произошла ошибка: ${(state.value.resultStatus as FaqResultStatus.Error).errorThrowable.message}")
                }

                else -> {}
            }
        }
    )
}
