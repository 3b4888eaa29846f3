/*
 * Maps a notification's page name to an icon entry that carries a display label and a drawable
 * resource, falling back to NOTIFICATIONS for any unrecognized name.
 */
package presentation.ui

import androidx.annotation.DrawableRes
import com.example.ui_core.R

enum class PainterIcon(
    val state: String,
    @DrawableRes val imageResId: Int,
) {
    CART(
        state = "Корзина",
        imageResId = R.drawable.ic_cart
    ),
    NEWS(
        state = "Новости",
        imageResId = R.drawable.ic_news_notification
    ),
    TASKS(
        state = "Задания",
        imageResId = R.drawable.ic_tack
    ),
    /**
     * MATERIALS reuses the TASKS drawable, so both pages show the same icon.
     */
    MATERIALS(
        state = "Обучение",
        imageResId = R.drawable.ic_tack
    ),
    PROFILE(
        state = "Профиль",
        imageResId = R.drawable.ic_profile_notification
    ),
    NOTIFICATIONS(
        state = "Не понятно что пришло",
        imageResId = R.drawable.ic_notifications
    );

    companion object {

        /**
         * Matching is exact and case-sensitive: "cart" gives CART, while "Cart" or an empty string
         * gives NOTIFICATIONS.
         */
        fun fromPage(page: String): PainterIcon {
            return when (page) {
                "profile" -> PROFILE
                "cart" -> CART
                "news" -> NEWS
                "tasks" -> TASKS
                "materials" -> MATERIALS
                else -> NOTIFICATIONS
            }
        }
    }
}
