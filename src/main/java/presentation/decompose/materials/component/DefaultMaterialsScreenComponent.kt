/*
 * Connects the materials screen to an MVIKotlin store and to navigation callbacks supplied by the
 * parent. Some user actions become store intents (back, test completion, opening a PDF, loading or
 * refreshing material). Others call the injected lambdas directly. The store's state is exposed as
 * a StateFlow, and its labels are collected in the component scope to drive back navigation.
 */
package presentation.decompose.materials.component

import android.net.Uri
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.materials.store.MaterialsScreenStore
import presentation.decompose.materials.store.MaterialsScreenStoreFactory
import util.componentScope

class DefaultMaterialsScreenComponent @AssistedInject constructor(
   private val materialsScreenStoreFactory: MaterialsScreenStoreFactory,
   @Assisted("materialsId")         private val materialsId          : Int,
   @Assisted("navBackStack")        private val navBackStack         : () -> Unit,
   @Assisted("navTestScreen")       private val navTestScreen       : () -> Unit,
   @Assisted("navPdfScreen")        private val navPdfScreen        : (String, Int) -> Unit,
   @Assisted("navAnswerScreen")     private val navAnswerScreen     : () -> Unit,
   @Assisted("hideAndShowBottomBar") private val hideAndShowBottomBar: (Boolean) -> Unit,
   @Assisted("componentContext")    componentContext: ComponentContext
) : MaterialsScreenComponent, ComponentContext by componentContext {

   /**
    * getStore builds the store only on first access for this instanceKeeper, and later instances
    * of the component reuse it, so materialsId only matters when the store is first created.
    */
   private val store: MaterialsScreenStore =
      instanceKeeper.getStore { materialsScreenStoreFactory.create(materialsId = materialsId) }
   private val scope = componentScope()
   override val state: StateFlow<MaterialsScreenStore.State> = store.stateFlow

   init {
      scope.launch {
         // Back navigation comes back from the store as a BackClick label and only then calls
         // navBackStack.
         store.labels.collect {
            when(it){
               MaterialsScreenStore.Label.BackClick -> navBackStack()
            }
         }
      }
   }

   /**
    * Does not navigate itself; the BackClick label handled in init does.
    */
   override fun onBackClick() { store.accept(MaterialsScreenStore.Intent.OnBackClick) }

   override fun onTestComplete(complete: Boolean) { store.accept(MaterialsScreenStore.Intent.OnTestComplete(complete = complete))}

   /**
    * Test, PDF and answer navigation skip the store and go straight to the parent's callbacks.
    */
   override fun onTestScreen() { navTestScreen() }

   override fun onPdfScreen(uri: String, fileId: Int) { navPdfScreen(uri, fileId) }

   override fun onAnswerScreen() { navAnswerScreen() }

   override fun onOpenPdf(uri: Uri, fileId: Int) {
      store.accept(MaterialsScreenStore.Intent.OnOpenPdf(uri = uri, fileId = fileId))
   }

   override fun onFileId(fileId: Int) {
      // The passed fileId becomes the materialsId of the load request, so this can load different
      // material than the constructor's materialsId.
      store.accept(MaterialsScreenStore.Intent.LoadMaterials(materialsId = fileId))
   }

   override fun onHideAndShowBottomBar(hide: Boolean) {
      hideAndShowBottomBar(hide)
   }

   override fun onRefreshMaterial(materialId: Int) {
      store.accept(MaterialsScreenStore.Intent.RefreshMaterial(materialId = materialId))
   }

   @AssistedFactory
   interface Factory: MaterialsScreenComponent.Factory {
      override fun invoke(
         @Assisted("materialsId") materialsId: Int,
         @Assisted("navBackStack") navBackStack: () -> Unit,
         @Assisted("navTestScreen") navTestScreen: () -> Unit,
         @Assisted("navPdfScreen") navPdfScreen: (String, Int) -> Unit,
         @Assisted("navAnswerScreen") navAnswerScreen: () -> Unit,
         @Assisted("hideAndShowBottomBar") hideAndShowBottomBar: (Boolean) -> Unit,
         @Assisted("componentContext")    componentContext: ComponentContext
      ): DefaultMaterialsScreenComponent
   }
}
