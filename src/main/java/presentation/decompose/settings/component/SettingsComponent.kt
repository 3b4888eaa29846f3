/*
 * Contract for the settings screen: a read-only state stream plus one method per user action, none
 * returning a value, so results come back only through state. Factory builds an instance from
 * navigation callbacks and a ComponentContext, letting the caller decide where each action leads.
 */
package presentation.decompose.settings.component

import com.arkivanov.decompose.ComponentContext
import domain.models.AvatarData
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.settings.store.SettingsStore

interface SettingsComponent {
    val state: StateFlow<SettingsStore.State>
    fun onBackClick()
    fun onGoOutClick()
    fun onProfileClick()
    fun onDocumentClick()
    fun onSecurityClick()
    fun onBankDetailsClick()
    fun onThemeClick()
    fun onFaqClick()
    fun onNotificationClick()
    fun onPolicy()
    fun onAddPhotoClick(addPhoto: Boolean)
    fun onCameraFlashClick()
    fun onEditImages(images: AvatarData)
    fun onSubmit()
    fun onDismissLogOutDialog()

    /**
     * As a fun interface it can be given as a lambda; its ten callbacks share one type and are
     * passed by position, so argument order decides which action triggers which navigation.
     */
    fun interface Factory {
        operator fun invoke(
            navigateBack: () -> Unit,
            goOutClick: () -> Unit,
            navigateProfile: () -> Unit,
            navigateDocument: () -> Unit,
            navigateSecurity: () -> Unit,
            navigateBankDetails: () -> Unit,
            navigateTheme: () -> Unit,
            navigateFaq: () -> Unit,
            navigateNotification: () -> Unit,
            navigatePolicy: () -> Unit,
            componentContext: ComponentContext
        ): SettingsComponent
    }
}
