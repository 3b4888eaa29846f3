/*
 * Declares a flow for observing check registration results and a way to publish them.
 */
package presentation.manager.check

import kotlinx.coroutines.flow.SharedFlow
import presentation.model.CheckRegResultUiModel

interface CheckManager {
  val fetchCheck: SharedFlow<CheckRegResultUiModel>
  fun emit(check: CheckRegResultUiModel)
}
