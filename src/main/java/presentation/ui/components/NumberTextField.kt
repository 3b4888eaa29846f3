/*
 * Provides a single-line text field that keeps only digits, at most ten of them. It draws them in
 * dark text with no container, underline or rounded corners.
 */
package presentation.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * The field is stateless: the caller stores text and must pass the filtered value from
 * onValueChange back in, or the field never changes.
 */
@Composable
fun NumberTextField(
  modifier: Modifier = Modifier,
  text: String,
  onValueChange: (String) -> Unit
) {

  // Non-digits are removed before truncating, so pasting "12-34 5678 901" gives "1234567890". The
  // number keyboard alone does not block pasted letters.
  TextField(
    modifier = modifier.fillMaxWidth(),
    value = text,
    onValueChange = { input ->
      onValueChange(
        input.filter { it.isDigit() }
          .take(10)
      )
    },
    visualTransformation = VisualTransformation.None,
    keyboardOptions = KeyboardOptions(
      keyboardType = KeyboardType.Number
    ),
    singleLine = true,
    colors = TextFieldDefaults.colors(
      focusedTextColor = Color(0xFF1C2830),
      focusedContainerColor = Color.Transparent,
      unfocusedContainerColor = Color.Transparent,
      focusedIndicatorColor = Color.Transparent,
      unfocusedIndicatorColor = Color.Transparent,
      cursorColor = Color(0xFF1C2830),
      unfocusedTextColor = Color(0xFF1C2830)
    ),
    shape = RoundedCornerShape(0.dp)
  )
}
