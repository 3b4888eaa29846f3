/*
 * Implements PointComponent on the same pattern as the branded products component. Each callback
 * becomes a PointStore intent, and the store's state is exposed as a StateFlow. Store labels are
 * collected in a coroutine started in init and turned into calls to the injected navigateBackStack
 * or exitStack lambdas. The store is kept in the instance keeper, so one retained context creates
 * it only once.
 */
package presentation.decompose.branded_product.point.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.decompose.branded_product.point.store.PointStore
import presentation.decompose.branded_product.point.store.PointStoreFactory
import presentation.model.branded_products.DeliveryPointUiModel
import presentation.model.common.BonusResultStatus
import util.componentScope

/**
 * Both lambdas have the type () -> Unit. The "navigateBackStack" and "exitStack" keys must
 * therefore match those on Factory.invoke for Dagger to bind each lambda to the right parameter.
 */
class DefaultPointComponent @AssistedInject internal constructor(
    private val pointStore: PointStoreFactory,
    @Assisted("navigateBackStack") private val navigateBackStack: () -> Unit,
    @Assisted("exitStack") private val exitStack: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : PointComponent,
    ComponentContext by componentContext {

    private val store = instanceKeeper.getStore { pointStore.create() }

    private val scope = componentScope()

    override val state: StateFlow<PointStore.State> = store.stateFlow

    /**
     * Each label maps to exactly one callback. Which label is emitted, and when, is decided inside
     * PointStore, so this block only forwards it.
     */
    init {
        scope.launch {
            store.labels.collect {
                when (it) {
                    PointStore.Label.NavigateBackStack -> navigateBackStack()
                    PointStore.Label.ExitStack -> exitStack()
                }
            }
        }
    }

    override fun onBackClick() {
        store.accept(PointStore.Intent.OnBackClick)
    }

    /**
     * As in the branded products component, dismissal resets the result status to
     * BonusResultStatus.Default.
     */
    override fun onDismissDialog() {
        store.accept(PointStore.Intent.OnChangeResultStatus(BonusResultStatus.Default))
    }

    override fun onOrderClick() {
        store.accept(PointStore.Intent.OnOrderClick)
    }

    /**
     * The city code is passed through unchanged as an Int, and any interpretation of it is left to
     * the store.
     */
    override fun onSelectedCityCodeChange(code: Int) {
        store.accept(PointStore.Intent.OnChangeSelectedCityCode(code))
    }

    override fun onQueryChange(query: String) {
        store.accept(PointStore.Intent.OnQueryChange(query))
    }

    override fun onPointClick(point: DeliveryPointUiModel) {
        store.accept(PointStore.Intent.OnPointClick(point))
    }

    override fun onChangePointInfoVisibility(isShow: Boolean) {
        store.accept(PointStore.Intent.OnChangePointInfoVisibility(isShow))
    }

    @AssistedFactory
    interface Factory : PointComponent.Factory {
        override operator fun invoke(
            @Assisted("navigateBackStack") navigateBackStack: () -> Unit,
            @Assisted("exitStack") exitStack: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultPointComponent
    }
}
