/*
 * Builds DefaultConfirmationComponent objects purely from the nextClick and navBackStack callbacks
 * and the ComponentContext given at call time. It holds no fields, so any instance of this class
 * behaves the same as any other.
 */
package presentation.decompose.registration.confirmation;

import com.arkivanov.decompose.ComponentContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultConfirmationComponent_Factory {
  public DefaultConfirmationComponent get(Function0<Unit> nextClick, Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    // Nothing is injected here, and the three arguments pass straight through newInstance to the
    // constructor.
    return newInstance(nextClick, navBackStack, componentContext);
  }

  public static DefaultConfirmationComponent_Factory create() {
    return new DefaultConfirmationComponent_Factory();
  }

  public static DefaultConfirmationComponent newInstance(Function0<Unit> nextClick,
      Function0<Unit> navBackStack, ComponentContext componentContext) {
    return new DefaultConfirmationComponent(nextClick, navBackStack, componentContext);
  }
}
