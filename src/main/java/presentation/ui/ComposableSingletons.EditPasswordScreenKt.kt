/*
 * Holds one row-scoped composable lambda. It is built once through composableLambdaInstance and
 * cached in this object, so every recomposition reuses the same instance.
 */
package presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletonsEditPasswordScreenKt {
  /**
   * The cast exposes it as a plain function of RowScope, Composer and the Int change flags.
   */
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> =
      composableLambdaInstance(1990443563, false,
          ComposableSingletonsEditPasswordScreenKt1) as Function3<RowScope, Composer, Int, Unit>
}
