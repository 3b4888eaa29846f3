package presentation.ui

import androidx.compose.runtime.State
import presentation.decompose.materials.store.MaterialsScreenStore

/**
 * Reads the current materials screen state from the collected state holder, as `by` delegation
 * does.
 */
internal fun materialsScreenState(
    stateDelegate: State<MaterialsScreenStore.State>,
): MaterialsScreenStore.State = stateDelegate.value
