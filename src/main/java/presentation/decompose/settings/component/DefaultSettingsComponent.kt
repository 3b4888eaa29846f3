/*
 * Bridges the settings screen to its MVIKotlin store: each UI callback becomes a store intent, and
 * each label the store emits is turned into one of the navigation lambdas given at creation. State
 * flows out through the store's stateFlow. The store is kept in the instance keeper, so it
 * outlives this component, while the label collector is rebuilt with each new component. Dagger
 * assisted injection supplies the store factory, and the caller passes the lambdas and context
 * through Factory.
 */
package presentation.decompose.settings.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import domain.models.AvatarData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.settings.store.SettingsStore
import presentation.decompose.settings.store.SettingsStoreFactory
import util.componentScope

class DefaultSettingsComponent @AssistedInject constructor(
    private val settingsStoreFactory: SettingsStoreFactory,
    @Assisted("navigateBack") private val navigateBack: () -> Unit,
    @Assisted("goOutClick") private val goOutClick: () -> Unit,
    @Assisted("navigateProfile") private val navigateProfile: () -> Unit,
    @Assisted("navigateDocument") private val navigateDocument: () -> Unit,
    @Assisted("navigateSecurity") private val navigateSecurity: () -> Unit,
    @Assisted("navigateBankDetails") private val navigateBankDetails: () -> Unit,
    @Assisted("navigateTheme") private val navigateTheme: () -> Unit,
    @Assisted("navigateFaq") private val navigateFaq: () -> Unit,
    @Assisted("navigateNotification") private val navigateNotification: () -> Unit,
    @Assisted("navigatePolicy") private val navigatePolicy: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : SettingsComponent, ComponentContext by componentContext {

    /**
     * getStore keeps one store per instance keeper and runs the factory lambda only when none
     * exists yet, so a recreated component reattaches to the same store and its state.
     */
    private val store = instanceKeeper.getStore { settingsStoreFactory.create() }

    private val scope = componentScope()

    /**
     * Collection starts in init so labels are observed from creation; it relies on store and scope
     * being initialised above, which Kotlin's top-to-bottom property order ensures.
     */
    init {
        this.scope.launch {
            store.labels.collect { label ->
                when (label) {
                    SettingsStore.Label.OnBackClick -> navigateBack()
                    SettingsStore.Label.GoOutClick -> goOutClick()
                    SettingsStore.Label.OnProfileClick -> navigateProfile()
                    SettingsStore.Label.OnDocumentClick -> navigateDocument()
                    SettingsStore.Label.OnSecurityClick -> navigateSecurity()
                    SettingsStore.Label.OnBankDetails -> navigateBankDetails()
                    SettingsStore.Label.OnThemeClick -> navigateTheme()
                    SettingsStore.Label.OnFaqClick -> navigateFaq()
                    SettingsStore.Label.OnNotificationClick -> navigateNotification()
                    SettingsStore.Label.OnPolicyClick -> navigatePolicy()
                }
            }
        }
    }

    /**
     * The getter hands out the store's StateFlow, so a new collector first receives the current
     * state, then each change.
     */
    override val state: StateFlow<SettingsStore.State>
        get() = store.stateFlow

    /**
     * Clicks never navigate directly: the intent goes to the store, which may publish a label that
     * the collector in init maps to a navigation lambda.
     */
    override fun onBackClick() {
        store.accept(SettingsStore.Intent.OnBackClick)
    }

    override fun onGoOutClick() {
        store.accept(SettingsStore.Intent.GoOutClick)
    }

    override fun onProfileClick() {
        store.accept(SettingsStore.Intent.OnProfileClick)
    }

    override fun onDocumentClick() {
        store.accept(SettingsStore.Intent.OnDocumentClick)
    }

    override fun onSecurityClick() {
        store.accept(SettingsStore.Intent.OnSecurityClick)
    }

    override fun onBankDetailsClick() {
        store.accept(SettingsStore.Intent.OnBankDetails)
    }

    override fun onThemeClick() {
        store.accept(SettingsStore.Intent.OnThemeClick)
    }

    override fun onFaqClick() {
        store.accept(SettingsStore.Intent.OnFaqClick)
    }

    override fun onNotificationClick() {
        store.accept(SettingsStore.Intent.OnNotificationClick)
    }

    override fun onPolicy() {
        store.accept(SettingsStore.Intent.OnPolicyClick)
    }

    /**
     * Unlike the navigation clicks, these photo, flash, submit and dialog intents have no matching
     * label in the collector, so their effect shows up only through state.
     */
    override fun onAddPhotoClick(addPhoto: Boolean) {
        store.accept(SettingsStore.Intent.ClickAddPhoto(addPhoto))
    }

    override fun onCameraFlashClick() {
        store.accept(SettingsStore.Intent.ClickFlash)
    }

    override fun onEditImages(images: AvatarData) {
        store.accept(SettingsStore.Intent.OnEditImages(images))
    }

    override fun onSubmit() {
        store.accept(SettingsStore.Intent.OnSubmit)
    }

    override fun onDismissLogOutDialog() {
        store.accept(SettingsStore.Intent.OnDismissLogOutDialog)
    }

    @AssistedFactory
    interface Factory : SettingsComponent.Factory {
        override operator fun invoke(
            @Assisted("navigateBack") navigateBack: () -> Unit,
            @Assisted("goOutClick") goOutClick: () -> Unit,
            @Assisted("navigateProfile") navigateProfile: () -> Unit,
            @Assisted("navigateDocument") navigateDocument: () -> Unit,
            @Assisted("navigateSecurity") navigateSecurity: () -> Unit,
            @Assisted("navigateBankDetails") navigateBankDetails: () -> Unit,
            @Assisted("navigateTheme") navigateTheme: () -> Unit,
            @Assisted("navigateFaq") navigateFaq: () -> Unit,
            @Assisted("navigateNotification") navigateNotification: () -> Unit,
            @Assisted("navigatePolicy") navigatePolicy: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultSettingsComponent
    }
}
