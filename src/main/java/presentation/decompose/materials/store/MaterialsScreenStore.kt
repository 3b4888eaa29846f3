/*
 * Declares the contract of an MVIKotlin store for a materials screen: the intents it accepts, the
 * state it publishes and the one-off labels it emits. Implementations must use these nested types
 * as the store's type arguments.
 */
package presentation.decompose.materials.store

import android.net.Uri
import com.arkivanov.mvikotlin.core.store.Store
import domain.models.test.MaterialWithTestResult

interface MaterialsScreenStore : Store<MaterialsScreenStore.Intent, MaterialsScreenStore.State, MaterialsScreenStore.Label> {

    /**
     * Every field has a default, so State() is an empty state where materials is null and
     * materialsState is Default.
     */
    data class State(
        val materials: MaterialWithTestResult? = null,
        val readByUser: Boolean = false,
        val testDisabled: Boolean = false,
        val attempt: Int = 0,
        val materialsId: Int = 0,
        var uri: Uri? = null,
        var fileId: Int? = null,
        val materialsState: MaterialsResultStatus = MaterialsResultStatus.Default
    ) {
        /**
         * Load status is kept apart from the loaded data, so materials can be non-null while the
         * status is Loading or Error.
         */
        sealed interface MaterialsResultStatus {
            data class Success(val code: Int) : MaterialsResultStatus
            data class Error(val isNetworkError: Throwable) : MaterialsResultStatus
            data object Loading : MaterialsResultStatus
            data object Default : MaterialsResultStatus
        }
    }

    sealed interface Intent {
        data class LoadMaterials(val materialsId: Int) : Intent
        data class RefreshMaterial(val materialId: Int) : Intent
        data class OnTestComplete(val complete: Boolean) : Intent
        /**
         * Only uri may be null here, while fileId is always given.
         */
        data class OnOpenPdf(val uri: Uri?, val fileId: Int) : Intent
        data object OnBackClick : Intent
    }

    sealed interface Label {
        /**
         * Labels are one-off events sent out of the store, unlike State, which persists.
         */
        data object BackClick : Label
    }
}
