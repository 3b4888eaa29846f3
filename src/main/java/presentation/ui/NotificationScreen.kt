/*
 * Renders the notifications screen from the component's state flow inside a titled settings frame
 * whose back action calls the component's onBackClick. The result status picks what is shown: a
 * loading indicator, an error text, or, in the default status, a lazy list of notifications
 * grouped by date. Each group gets a header, its rows and a trailing spacer. Each row's icon comes
 * from PainterIcon.fromPage, so a page name it does not recognize still gets the generic
 * notifications icon.
 */
package presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import base.LoadingScreen
import presentation.decompose.notification.component.NotificationComponent
import presentation.decompose.notification.store.NotificationStore

@Composable
fun NotificationScreen(
    modifier: Modifier = Modifier,
    component: NotificationComponent
) {
    // Collecting the store state here makes the screen recompose on every new state the component
    // emits.
    val state by component.state.collectAsState()

    SettingsTitleNoEdit(
        title = "Уведомления",
        onClick = { component.onBackClick() }
    ) {
        // Binding the status to a local lets the Error branch smart-cast it and read its
        // throwable.
        when (val resultStatus = state.resultStatus) {
            NotificationStore.State.NotificationResultStatus.Loading -> {
                LoadingScreen()
            }

            is NotificationStore.State.NotificationResultStatus.Error -> {
                // A throwable without a message is interpolated as the text "null".
                Text("Произошла ошибка: ${resultStatus.errorThrowable.message}")
            }

            NotificationStore.State.NotificationResultStatus.Default -> {
                LazyColumn(
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    val groupedNotifications = groupNotificationsByDate(state.notifications)
                    // The empty check uses the raw notification list, not the grouped result, to
                    // choose between the placeholder text and the date groups.
                    if (state.notifications.isEmpty()) {
                        item {
                            Text(
                                text = "Уведомлений пока нет\nМы придем как только появятся новые возможности, а пока у Вас есть доступ к базе знаний и возможность пользоваться платформой в полном объеме",
                                textAlign = TextAlign.Center
                            )
                        }
                    } else {
                        groupedNotifications.forEach { (group, notifications) ->
                            item { NotificationItemGroup(date = group) }
                            // contentType returns null for every row, so all notification rows
                            // share one content type.
                            items(
                                notifications,
                                contentType = { null }) { notification ->
                                NotificationItem(
                                    icon = PainterIcon.fromPage(notification.page),
                                    title = notification.pageText,
                                    description = notification.body,
                                    time = notification.createDate,
                                )
                            }
                            // This 4 dp spacer sits between two 12 dp arrangement gaps, so a
                            // group's last row and the next group's header end up 12 + 4 + 12 = 28
                            // dp apart, against 12 dp between rows inside a group.
                            item {
                                Spacer(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(4.dp)
                                )
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
