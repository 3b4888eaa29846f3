/*
 * Adapts the registration fields screen's UI callbacks to a KnaufRegFieldsStore. Field edits,
 * picker actions and search text become store intents, while back and next run navigation lambdas
 * supplied by the parent. The store's state is exposed as a StateFlow for rendering.
 */
package presentation.decompose.registration.knauf_reg_fields.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import domain.models.trading_point.BottomSheetPickerOption

import kotlinx.coroutines.flow.StateFlow

import presentation.decompose.registration.knauf_reg_fields.store.KnaufRegFieldsStore
import presentation.decompose.registration.knauf_reg_fields.store.KnaufRegFieldsStoreFactory

class DefaultKnaufRegFieldsComponent @AssistedInject constructor(
    private val storeFactory: KnaufRegFieldsStoreFactory,
    @Assisted("navBackStack") private val navBackStack: () -> Unit,
    @Assisted("nextClick") private val nextClick: () -> Unit,
    @Assisted("componentContext") componentContext: ComponentContext
) : KnaufRegFieldsComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so it is created once and survives
     * configuration changes rather than being rebuilt with each component instance.
     */
    private val store = instanceKeeper.getStore { storeFactory.create() }
    override val state: StateFlow<KnaufRegFieldsStore.State> = store.stateFlow

    /**
     * Back and next bypass the store entirely and call the parent's lambdas directly.
     */
    override fun onBackClick() {
        navBackStack()
    }

    override fun onNextClick() {
        nextClick()
    }

    override fun onTextValueChange(fieldIndex: Int, textValue: String) {
        store.accept(KnaufRegFieldsStore.Intent.OnTextChange(fieldIndex, textValue))
    }

    override fun onSelectArrowClick(fieldIndex: Int) {
        store.accept(KnaufRegFieldsStore.Intent.OnSelectArrowClick(fieldIndex))
    }

    /**
     * Only the option's name reaches the store, so two options that share a name cannot be told
     * apart there.
     */
    override fun onOptionSelected(fieldIndex: Int, option: BottomSheetPickerOption) {
        store.accept(KnaufRegFieldsStore.Intent.OnOptionSelected(fieldIndex, option.name))
    }

    override fun onDismissValuePicker() {
        store.accept(KnaufRegFieldsStore.Intent.OnDismissValuePicker)
    }

    override fun onSearchTextChange(text: String) {
        store.accept(KnaufRegFieldsStore.Intent.OnSearchTextChange(text))
    }

    /**
     * Dagger matches assisted values by their string keys, not by parameter names, so navigateBack
     * here feeds the constructor's navBackStack.
     */
    @AssistedFactory
    interface Factory : KnaufRegFieldsComponent.Factory {
        override fun invoke(
            @Assisted("navBackStack") navigateBack: () -> Unit,
            @Assisted("nextClick") nextClick: () -> Unit,
            @Assisted("componentContext") componentContext: ComponentContext
        ): DefaultKnaufRegFieldsComponent
    }

}
