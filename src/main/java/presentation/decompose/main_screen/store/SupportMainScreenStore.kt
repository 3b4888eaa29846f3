/*
 * Declares the support screen store's contract: a phone-number click and a bonus value are the
 * intents, and state holds callSupport and the available bonus.
 */
package presentation.decompose.main_screen.store

import com.arkivanov.mvikotlin.core.store.Store

interface SupportMainScreenStore :
    Store<SupportMainScreenStore.Intent, SupportMainScreenStore.State, SupportMainScreenStore.Label> {

    sealed interface Intent {
        data object ClickPhoneNumber : Intent
        data class AvailableBonus(val getAvailableBonus: Double) : Intent
    }

    data class State(val callSupport: Boolean, val availableBonus: Double)
    sealed interface Label
}
