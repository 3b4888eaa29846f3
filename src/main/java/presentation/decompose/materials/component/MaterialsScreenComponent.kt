/*
 * Defines the contract between the materials screen UI and its component: the UI reads state and
 * reports user actions through the on* methods. Factory takes the materials id, the parent's
 * navigation and bottom-bar callbacks and the Decompose context, so a parent can build the
 * component through this interface.
 */
package presentation.decompose.materials.component

import android.net.Uri
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.materials.store.MaterialsScreenStore

interface MaterialsScreenComponent {

   val state: StateFlow<MaterialsScreenStore.State>

   fun onBackClick()
   fun onTestComplete(complete: Boolean)
   fun onTestScreen()
   fun onPdfScreen(uri: String, fileId: Int)
   fun onAnswerScreen()
   fun onOpenPdf(uri: Uri, fileId: Int)
   fun onFileId(fileId: Int)
   fun onHideAndShowBottomBar(hide: Boolean)
   fun onRefreshMaterial(materialId: Int)

   interface Factory {
      operator fun invoke(
         materialsId: Int,
         navBackStack: () -> Unit,
         navTestScreen: () -> Unit,
         navPdfScreen: (String, Int) -> Unit,
         navAnswerScreen: () -> Unit,
         hideAndShowBottomBar: (Boolean) -> Unit,
         componentContext: ComponentContext
      ): MaterialsScreenComponent
   }
}
