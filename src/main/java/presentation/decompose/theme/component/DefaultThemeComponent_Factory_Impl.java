/*
 * Lets DefaultThemeComponent.Factory callers create components: invoke passes its navigateBack
 * callback and context through to the delegate's get in the same order, and the delegate adds the
 * store factory.
 */
package presentation.decompose.theme.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultThemeComponent_Factory_Impl implements DefaultThemeComponent.Factory {
  private final DefaultThemeComponent_Factory delegateFactory;

  DefaultThemeComponent_Factory_Impl(DefaultThemeComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultThemeComponent invoke(Function0<Unit> navigateBack,
      ComponentContext componentContext) {
    return delegateFactory.get(navigateBack, componentContext);
  }

  /**
   * Returns a Provider that hands out this one adapter instance on every get, wrapping the given
   * delegate.
   */
  public static Provider<DefaultThemeComponent.Factory> create(
      DefaultThemeComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultThemeComponent_Factory_Impl(delegateFactory));
  }
}
