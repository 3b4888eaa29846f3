/*
 * Keeps the latest check registration result in a state flow that starts at the initial model.
 * emit replaces that value, and fetchCheck exposes it read-only.
 */
package presentation.manager.check

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import presentation.model.CheckRegResultUiModel

internal class CheckManagerImpl @Inject constructor() : CheckManager {

  private val fetchCheckFlow: MutableStateFlow<CheckRegResultUiModel> =
    MutableStateFlow(CheckRegResultUiModel.initial)

  override val fetchCheck: StateFlow<CheckRegResultUiModel> = fetchCheckFlow.asStateFlow()

  override fun emit(check: CheckRegResultUiModel) {
    // A value equal to the current one is conflated, so collectors are not notified again.
    fetchCheckFlow.update { check }
  }
}
