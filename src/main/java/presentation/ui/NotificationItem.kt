/*
 * Builds the Compose pieces of a notification list: a date header, one notification row, and a
 * helper that buckets notifications by formatted start date. A caller can walk the grouped map and
 * emit one header per key followed by that key's items. The functions share no state.
 */
package presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import domain.models.FormatDate
import domain.models.Notifications
import domain.models.toIsoDate

import theme.roboto

import java.util.Locale

/**
 * Shows the group date left-aligned across the full width, in the dimmer inverseOnSurface colour,
 * so it reads as a label above the rows.
 */
@Composable
fun NotificationItemGroup(
    date : String
){
    Column (modifier = Modifier.fillMaxWidth()){
        Text(modifier = Modifier.align(Alignment.Start), text = date, style = TextStyle(MaterialTheme.colorScheme.inverseOnSurface, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = roboto, lineHeight = 16.sp))
    }
}


@Composable
fun NotificationItem(
    icon : PainterIcon,
    title : String,
    description : String,
    time : String
){
    // The end padding of 34dp keeps every row clear of the right edge.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(end = 34.dp)) {
        Row(verticalAlignment = Alignment.Bottom) {
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .clip(RoundedCornerShape(50.dp))
                    .background(MaterialTheme.colorScheme.surfaceBright),
                contentAlignment = Alignment.Center
            ) {
                // The drawable from icon.imageResId is tinted with the theme's secondary colour,
                // so its own colours are replaced. A null contentDescription means screen readers
                // skip the icon.
                Image(
                    painter = painterResource(icon.imageResId),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary),
                    modifier = Modifier.size(32.dp)
                )
            }
            Spacer(modifier = Modifier.width(24.dp))
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceBright, RoundedCornerShape(8.dp))
                    .padding(8.dp)
            ) {
                // Locale.ROOT makes the uppercasing the same on every device language. For
                // example, a Turkish locale would otherwise turn "i" into a dotted capital.
                Text(
                    text = title.uppercase(Locale.ROOT),
                    style = TextStyle(MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = roboto, lineHeight = 20.sp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.Bottom) {
                    // weight(1f) lets the description take only the width left after the time text
                    // is measured. Long descriptions wrap, and the time stays at the right end of
                    // the card.
                    Text(modifier = Modifier.weight(1f), text = description, style = TextStyle(MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = roboto, lineHeight = 20.sp))
                    Text(modifier = Modifier.align(Alignment.Bottom), text = time, style = TextStyle(MaterialTheme.colorScheme.inverseOnSurface, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal, fontFamily = roboto, lineHeight = 16.sp))
                }
            }
        }
    }
}

/**
 * Each key is the FormatDate.from string built from the notification's start date, so two
 * notifications share a group only when those strings are equal. An empty list gives an empty map.
 */
fun groupNotificationsByDate(notifications: List<Notifications>): Map<String, List<Notifications>> {
    val groupedNotifications = mutableMapOf<String, MutableList<Notifications>>()
    for (notification in notifications) {
        val date = FormatDate.from(notification.startDate.toIsoDate())
        // mutableMapOf keeps insertion order. Groups therefore follow the first appearance of each
        // date in the input, and items keep their input order within a group.
        groupedNotifications.getOrPut(date) { mutableListOf() }.add(notification)
    }
    return groupedNotifications
}
