/*
 * Declares what the news-and-materials main screen can read and send: one state stream plus UI
 * event handlers, and a factory that builds the component from parent callbacks, two ids and a
 * ComponentContext.
 */
package presentation.decompose.news_materials.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.StateFlow
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStore

interface NewsMaterialsMainScreenComponent {

    val state: StateFlow<NewsMaterialsMainScreenStore.State>

    fun onSettingsScreen()
    fun onWithdrawScreen()
    fun onCurrentNews(newsId:Int)
    fun onCurrentMaterials(materialsId:Int)
    fun getAvailableBonus(available:Double)

    fun onHideAndShowBottomBar(hide:Boolean)


    /**
     * Parameters are positional, so callers must keep this order.
     */
    interface Factory{
        operator fun invoke(
            onSettingsScreen: () -> Unit,
            onCurrentNews: (Int) -> Unit,
            newsId:Int,
            onCurrentMaterials: (Int) -> Unit,
            materialsId:Int,
            onWithdrawScreenClick: () -> Unit,
            hideAndShowBottomBar: (Boolean) -> Unit,
            componentContext: ComponentContext,
        ): NewsMaterialsMainScreenComponent
    }
}
