/*
 * Connects the email and password registration screen to an MVIKotlin store: UI events become
 * store intents, and the store's state is exposed as a StateFlow. Store labels become navigation
 * callbacks, so BackClick calls navBackStack and FurtherClick calls furtherClick. Navigation
 * therefore happens only after the store emits a label, not directly on a click. The store lives
 * in the instance keeper, so a retained store is reused rather than built again.
 */
package presentation.decompose.registration.email_password.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import presentation.decompose.registration.email_password.store.EmailPasswordStore
import presentation.decompose.registration.email_password.store.EmailPasswordStoreFactory

import util.componentScope

class DefaultEmailPasswordComponent @AssistedInject constructor(
    private val emailPasswordStore: EmailPasswordStoreFactory,
    @Assisted("furtherClick") private val furtherClick: () -> Unit,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext,
) : EmailPasswordComponent, ComponentContext by componentContext {

    /**
     * getStore calls the injected factory only when the instance keeper holds no store yet, and
     * the store is disposed when the keeper is destroyed.
     */
    private val store = instanceKeeper.getStore {
        emailPasswordStore.create()
    }

    private val scope = componentScope()

    override val state = store.stateFlow

    init {
        // Labels are collected in componentScope for the component's lifetime; any label other
        // than the two below is ignored.
        scope.launch {
            store.labels.collect {
                if (it is EmailPasswordStore.Label.BackClick) {
                    navBackStack()
                } else if (it is EmailPasswordStore.Label.FurtherClick) {
                    furtherClick()
                }
            }
        }
    }

    override fun onFurtherClick() {
        store.accept(EmailPasswordStore.Intent.OnFurtherClick)
    }

    override fun onBackClick() {
        store.accept(EmailPasswordStore.Intent.OnBackClick)
    }

    override fun onEmailChanged(email: String) {
        store.accept(EmailPasswordStore.Intent.OnEmailChanged(email = email))
    }

    override fun onPasswordChanged(password: String) {
        store.accept(EmailPasswordStore.Intent.OnPasswordChanged(password = password))
    }

    override fun onRepeatPasswordChanged(repeatPassword: String) {
        store.accept(EmailPasswordStore.Intent.OnRepeatPasswordChanged(repeatPassword = repeatPassword))
    }

    @AssistedFactory
    interface Factory : EmailPasswordComponent.Factory {
        override fun invoke(
            @Assisted("furtherClick") furtherClick: () -> Unit,
            @Assisted("navBackStack") navBackStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultEmailPasswordComponent
    }
}
