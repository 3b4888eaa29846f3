/*
 * Defines the contract of an MVIKotlin store: the UI sends Intents in, subscribers read State and
 * receive Labels as one-time outputs. Actions and Messages are internal types that are not part of
 * the Store type parameters. In MVIKotlin, Actions usually come from a bootstrapper and feed the
 * executor, and Messages go from the executor to the reducer, which alone builds each new State.
 */
package presentation.decompose.bonus_positions.store

import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import presentation.model.CheckRegResultUiModel
import presentation.model.CheckRegistrationUiModel
import presentation.model.CheckSkuUiModel
import presentation.model.UiResultStatus

interface BonusPositionsStore :
    Store<BonusPositionsStore.Intent, BonusPositionsStore.State, BonusPositionsStore.Label> {

    /**
     * Each user event from the screen is one Intent, and fields carry the indices or values the
     * executor needs to act on.
     */
    sealed interface Intent {
        data object OnBackClick : Intent
        data class OnChangeResultStatus(val resultStatus: UiResultStatus) : Intent
        data class OnSendClick(val uuid: String) : Intent
        data class OnsSelectedCheckIndexChange(val checkIndex: Int) : Intent
        data class OnCategoryClick(val category: String) : Intent
        data class OnQueryChange(val query: String) : Intent
        data class OnSKUBottomSheetToggle(val isShow: Boolean) : Intent
        data class OnSkuClick(val selectedSku: CheckSkuUiModel) : Intent
        data class OnSerialNumberClick(val checkIndex: Int, val serialNumberIndex: Int) : Intent
        data class OnSerialNumberValueChange(
            val value: String,
            val checkIndex: Int,
            val serialNumberIndex: Int,
        ) : Intent

        data object OnHideAnimationPrediction : Intent
        data class OnSkuFilterClick(val isChecked: Boolean) : Intent
    }

    /**
     * Defaults describe the screen before any data arrives: all lists are empty, all flags are
     * false and indices are zero.
     */
    data class State(
        val check: CheckRegResultUiModel = CheckRegResultUiModel.initial,
        val query: String = "",
        val checkItems: ImmutableList<CheckRegistrationUiModel> = persistentListOf(),
        val filteredSkuList: ImmutableList<CheckSkuUiModel> = persistentListOf(),
        val filteredSkuCategories: ImmutableList<String> = persistentListOf(),
        val selectedCheckIndex: Int = 0,
        val selectedSerialNumberIndex: Int = 0,
        val isSkuBottomSheetVisible: Boolean = false,
        val isAnimationPredictionVisible: Boolean = false,
        val filterSkuIconIsChecked: Boolean = false,
        val resultStatus: UiResultStatus = UiResultStatus.Default,
    )

    /**
     * Labels are emitted once to the current collector and are not kept in State, so a navigation
     * event is not replayed on resubscription.
     */
    sealed interface Label {
        data object NavigateBackStack : Label
        data object ExitCurrentStack : Label
        data object NavigateCheckScanner : Label
    }

    sealed interface Action {
        data class OnCheckChange(val check: CheckRegResultUiModel) : Action
        data class OnSerialNumberChange(val result: String) : Action
        data object OnShowAnimationPrediction : Action
    }

    sealed interface Message {
        data class CheckChanged(val check: CheckRegResultUiModel) : Message
        data class SelectedCheckIndexChanged(val checkIndex: Int) : Message
        data class AnimationPredictionShown(val isShow: Boolean) : Message
        /**
         * Message lists are plain List, while State holds ImmutableList, so a reducer storing them
         * must convert them first.
         */
        data class CheckItemsChanged(val items: List<CheckRegistrationUiModel>) : Message
        data class SKUBottomSheetToggleChanged(val isShow: Boolean) : Message
        data class FilterSkuIconCheckedChanged(val isChecked: Boolean) : Message
        data class QueryChanged(val query: String) : Message
        data class CheckSkuListChanged(val listSku: List<CheckSkuUiModel>) : Message
        data class CommonCheckSkuListChanged(val listSku: List<CheckSkuUiModel>) : Message
        data class SkuCategoriesChanged(val categories: List<String>) : Message
        data class SelectedCheckSerialIndexChanged(
            val checkIndex: Int,
            val serialNumIndex: Int,
        ) : Message

        data class TotalPriceChanged(val price: Double) : Message
        data class ResultStatusChanged(val resultStatus: UiResultStatus) : Message
    }
}
