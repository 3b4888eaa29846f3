/*
 * Adapts DefaultAuthSupportRootComponent_Factory to the DefaultAuthSupportRootComponent.Factory
 * interface, with invoke forwarding onBack and the context to the delegate's get in the same
 * order. create wraps one adapter in an InstanceFactory, so the returned Provider hands out that
 * same adapter on every get.
 */
package presentation.decompose.support.root;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultAuthSupportRootComponent_Factory_Impl implements DefaultAuthSupportRootComponent.Factory {
  private final DefaultAuthSupportRootComponent_Factory delegateFactory;

  DefaultAuthSupportRootComponent_Factory_Impl(
      DefaultAuthSupportRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAuthSupportRootComponent invoke(Function0<Unit> onBack, ComponentContext _context) {
    return delegateFactory.get(onBack, _context);
  }

  public static Provider<DefaultAuthSupportRootComponent.Factory> create(
      DefaultAuthSupportRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultAuthSupportRootComponent_Factory_Impl(delegateFactory));
  }
}
