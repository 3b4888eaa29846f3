/*
 * Groups the inputs for a text card: modifier, body text, current length, error flag, change
 * callback and subject flag.
 */
package base.support

import androidx.compose.ui.Modifier

data class FormTextCardParams(val modifier: Modifier = Modifier,
                              val bodyText: String,
                              val currentTextLength: Int = 0,
                              val showError: Boolean = false,
                              val onTextChange: (String) -> Unit,
                              val isSubject: Boolean
)
