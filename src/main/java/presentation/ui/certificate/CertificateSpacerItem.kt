/*
 * Supplies an 80 dp vertical gap as lazy-list item content, typed with a LazyItemScope receiver so
 * it fits item slots.
 */
package presentation.ui.certificate

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val CertificateSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(80.dp))
}
