/*
 * Holds one shared composable lambda that renders the localized save label as text within a row
 * scope.
 */
package presentation.ui.send_answer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dev.quavidex.task.R

/**
 * Declared as a var, so module code can reassign the lambda.
 */
object `ComposableSingletons$SendAnswerScreenKt` {
    // Content of the save text button
    internal var `lambda-1`: @Composable RowScope.() -> Unit =
        {
            Text(text = stringResource(R.string.save))
        }
}
