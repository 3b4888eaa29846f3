/*
 * Defines the support store's contract: a single boolean state, no label types, and one
 * phone-number click intent.
 */
package presentation.decompose.support.main_screen.store

import com.arkivanov.mvikotlin.core.store.Store

interface AuthSupportMainScreenStore :
    Store<AuthSupportMainScreenStore.Intent, AuthSupportMainScreenStore.State, AuthSupportMainScreenStore.Label> {

    data class State(
        val callSupport: Boolean,
    )

    sealed interface Label

    sealed interface Intent {
        data object ClickPhoneNumber : Intent
    }
}
