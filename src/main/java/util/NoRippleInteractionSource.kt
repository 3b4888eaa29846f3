/*
 * A single shared interaction source that records nothing: its flow never emits and emitted
 * interactions are dropped, so indications observing it never see a press or hover.
 */
package util

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

object NoRippleInteractionSource : MutableInteractionSource {
    private val emptyInteractions = emptyFlow<Interaction>()
    override val interactions: Flow<Interaction>
        get() = emptyInteractions

    override suspend fun emit(interaction: Interaction) = Unit

    override fun tryEmit(interaction: Interaction) = true
}
