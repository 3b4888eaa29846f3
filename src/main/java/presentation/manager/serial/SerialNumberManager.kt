/*
 * Declares a stream of serial number strings and a way to publish them.
 */
package presentation.manager.serial

import kotlinx.coroutines.flow.SharedFlow

interface SerialNumberManager {
  val fetchSerialNumber: SharedFlow<String>
  fun emit(result: String)
}
