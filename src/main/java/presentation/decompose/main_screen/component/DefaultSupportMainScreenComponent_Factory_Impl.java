/*
 * Adapts DefaultSupportMainScreenComponent_Factory to the
 * DefaultSupportMainScreenComponent.Factory interface: invoke passes its callbacks and context
 * straight to the delegate's get, which supplies the store factory. The adapter holds no state
 * besides the delegate, and create wraps one instance in a Dagger InstanceFactory whose provider
 * returns that instance on every call.
 */
package presentation.decompose.main_screen.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultSupportMainScreenComponent_Factory_Impl implements
    DefaultSupportMainScreenComponent.Factory {
  private final DefaultSupportMainScreenComponent_Factory delegateFactory;

  /**
   * Package-private; code outside this package obtains the adapter through create.
   */
  DefaultSupportMainScreenComponent_Factory_Impl(
      DefaultSupportMainScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultSupportMainScreenComponent invoke(Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw,
      Function0<Unit> navigateFormScreen, ComponentContext componentContext) {
    // Keeps the navigateSettings, navigateWithdraw, navigateFormScreen order that the delegate's
    // get expects.
    return delegateFactory.get(navigateSettings, navigateWithdraw, navigateFormScreen, componentContext);
  }

  public static Provider<DefaultSupportMainScreenComponent.Factory> create(
      DefaultSupportMainScreenComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultSupportMainScreenComponent_Factory_Impl(delegateFactory));
  }
}
