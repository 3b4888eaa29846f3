/*
 * Connects an MVIKotlin store for the news-and-materials main screen to navigation callbacks
 * supplied by the parent component. Settings, news and materials clicks and the bonus value enter
 * through the interface methods and become store intents. Withdraw and bottom-bar visibility skip
 * the store and call the parent directly. Store labels flow back out through a coroutine started
 * at construction, which turns each label into the matching callback, while the screen reads the
 * store's state as a StateFlow.
 */
package presentation.decompose.news_materials.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStore
import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStoreFactory
import util.componentScope

class DefaultNewsMaterialsMaterialsMainScreenComponent @AssistedInject constructor(
        private val newsMaterialsMainScreenStoreFactory: NewsMaterialsMainScreenStoreFactory,
        @Assisted("onSettingsScreenClick") private val onSettingsScreenClick: () -> Unit,
        @Assisted("onCurrentNews") private val onCurrentNews:(Int) -> Unit,
        @Assisted("newsId") private val newsId:Int,
        @Assisted("onCurrentMaterials") onCurrentMaterials:(Int) -> Unit,
        @Assisted("materialsId") materialsId:Int,
        @Assisted("onWithdrawScreenClick") private val onWithdrawScreenClick: () -> Unit,
        @Assisted("hideAndShowBottomBar") private val hideAndShowBottomBar: (Boolean) -> Unit,
        @Assisted("componentContext") componentContext: ComponentContext,
) : NewsMaterialsMainScreenComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so the factory runs only on first creation,
     * and newsId is read only then; a recreated component reuses the retained store.
     */
    private val store = instanceKeeper.getStore { newsMaterialsMainScreenStoreFactory.create(newsId) }
    /**
     * The label collector below runs in this scope; it must be set up before the init block, which
     * it is, since property initializers run in declaration order.
     */
    private val scope = componentScope()

    override val state: StateFlow<NewsMaterialsMainScreenStore.State> = store.stateFlow


    init {
        // Forward store labels to the navigation callbacks
        scope.launch {
            // A parent callback fires only when the store publishes the matching label, so a click
            // sent as an intent reaches navigation only if the store answers it with a label.
            store.labels.collect {
                when(it){
                    NewsMaterialsMainScreenStore.Label.OnSettingsScreenClick -> onSettingsScreenClick()
                    is NewsMaterialsMainScreenStore.Label.NavigateCurrentNews -> onCurrentNews.invoke(it.newsId)
                    is NewsMaterialsMainScreenStore.Label.NavigateCurrentMaterials -> onCurrentMaterials.invoke(it.materialsId)
                }
            }
        }
    }

    /**
     * Routed through the store, unlike onWithdrawScreen, so settings navigation happens only via
     * the OnSettingsScreenClick label.
     */
    override fun onSettingsScreen() {
        store.accept(NewsMaterialsMainScreenStore.Intent.OnSettingsScreenClick)
    }

    override fun onWithdrawScreen() {
        onWithdrawScreenClick()
    }

    /**
     * The id travels as OnNewsById and must come back in NavigateCurrentNews before onCurrentNews
     * is called with it.
     */
    override fun onCurrentNews(newsId: Int) {
        store.accept(NewsMaterialsMainScreenStore.Intent.OnNewsById(newsId))
    }

    override fun onCurrentMaterials(materialsId: Int) {
        store.accept(NewsMaterialsMainScreenStore.Intent.OnMaterialsById(materialsId))
    }

    override fun getAvailableBonus(available: Double) {
        store.accept(NewsMaterialsMainScreenStore.Intent.OnAvailableBonus(available))
    }

    override fun onHideAndShowBottomBar(hide: Boolean) {
        hideAndShowBottomBar(hide)
    }


    @AssistedFactory
    interface Factory : NewsMaterialsMainScreenComponent.Factory {
        override operator fun invoke(
            @Assisted("onSettingsScreenClick") onSettingsScreen: () -> Unit,
            @Assisted("onCurrentNews") onCurrentNews:(Int) -> Unit,
            @Assisted("newsId") newsId:Int,
            @Assisted("onCurrentMaterials") onCurrentMaterials:(Int) -> Unit,
            @Assisted("materialsId") materialsId:Int,
            @Assisted("onWithdrawScreenClick") onWithdrawScreenClick: () -> Unit,
            @Assisted("hideAndShowBottomBar") hideAndShowBottomBar: (Boolean) -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext,
        ): DefaultNewsMaterialsMaterialsMainScreenComponent
    }
}
