/*
 * Closed set of two singleton options, each overriding toString to return its fixed display name.
 */
package base.support.model

sealed class MessengerOption {
    data object Telegram : MessengerOption() {
        override fun toString(): String = "Telegram"
    }

    data object WhatsApp : MessengerOption() {
        override fun toString(): String = "WhatsApp"
    }
}
