/*
 * Holds five composable lambdas that run in a lazy grid item scope: four emit a vertical Spacer
 * (10, 90, 10 and 90 dp), and one renders EmptyOutTransactions. As properties of an object, each
 * lambda is built once, and the same instance can be reused wherever grid item content of this
 * type is expected.
 */
package presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsTransactionCards{
    internal val lambda1: @Composable (LazyGridItemScope.() -> Unit) = 
        { 
            Spacer(Modifier.height(10.dp))  }
    internal val lambda2: @Composable (LazyGridItemScope.() -> Unit) = 
        { 
            Spacer(Modifier.height(90.dp))  }
    internal val lambda3: @Composable (LazyGridItemScope.() -> Unit) = 
        { 
            Spacer(Modifier.height(10.dp))  }
    internal val lambda4: @Composable (LazyGridItemScope.() -> Unit) = 
        { 
            EmptyOutTransactions()  }
    internal val lambda5: @Composable (LazyGridItemScope.() -> Unit) = 
        { 
            Spacer(Modifier.height(90.dp))  }
}
