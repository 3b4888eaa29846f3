/*
 * Implements DefaultFormScreenComponent.Factory by forwarding invoke to a
 * DefaultFormScreenComponent_Factory, so callers depend only on the interface. create wraps one
 * adapter in a Dagger InstanceFactory, whose provider hands back that same adapter each time.
 */
package presentation.decompose.form_screen.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultFormScreenComponent_Factory_Impl implements
    DefaultFormScreenComponent.Factory {
  private final DefaultFormScreenComponent_Factory delegateFactory;

  /**
   * Package-private, so outside this package instances come only through create.
   */
  DefaultFormScreenComponent_Factory_Impl(DefaultFormScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultFormScreenComponent invoke(Function0<Unit> navigateBack,
      ComponentContext componentContext) {
    return delegateFactory.get(navigateBack, componentContext);
  }

  public static Provider<DefaultFormScreenComponent.Factory> create(
      DefaultFormScreenComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultFormScreenComponent_Factory_Impl(delegateFactory));
  }
}
