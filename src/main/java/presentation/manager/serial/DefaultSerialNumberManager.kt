/*
 * Relays serial number strings from emit to active collectors of fetchSerialNumber. Late
 * subscribers get no replay.
 */
package presentation.manager.serial

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class DefaultSerialNumberManager @Inject constructor() : SerialNumberManager {

  private val serialNumberFlow: MutableSharedFlow<String> = MutableSharedFlow(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override val fetchSerialNumber: SharedFlow<String> = serialNumberFlow.asSharedFlow()

  override fun emit(result: String) {
    // With this buffer setup tryEmit never fails. A string emitted while nobody collects is
    // dropped, and a lagging collector sees only the newest one.
    serialNumberFlow.tryEmit(value = result)
  }
}
