/*
 * Shows YASPPaymentAllInfo in a modal bottom sheet with a drag handle and 6dp side insets.
 * onDismiss is the sheet's dismiss request, so the caller must stop composing it to close the
 * sheet.
 */
package presentation.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoBottomSheet(onDismiss: () -> Unit) {

  // Allowing partial expansion lets a tall sheet open at half height first.
  val sheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = false
  )

  ModalBottomSheet(
    onDismiss,
    modifier = Modifier.padding(start = 6.dp, end = 6.dp),
    sheetState = sheetState,
    dragHandle = { BottomSheetDefaults.DragHandle() },
    content = {
      YASPPaymentAllInfo()
    },
  )


}
