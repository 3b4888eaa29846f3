package presentation.decompose.registration.email_confirmation;

import com.arkivanov.decompose.ComponentContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Has no injected dependencies, so every component is built solely from the furtherClick callback
 * and the ComponentContext passed in.
 */
public final class DefaultEmailConfirmationComponent_Factory {
  public DefaultEmailConfirmationComponent get(Function0<Unit> furtherClick,
      ComponentContext componentContext) {
    return newInstance(furtherClick, componentContext);
  }

  public static DefaultEmailConfirmationComponent_Factory create() {
    return new DefaultEmailConfirmationComponent_Factory();
  }

  public static DefaultEmailConfirmationComponent newInstance(Function0<Unit> furtherClick,
      ComponentContext componentContext) {
    return new DefaultEmailConfirmationComponent(furtherClick, componentContext);
  }
}
