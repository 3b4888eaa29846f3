/*
 * Adapts the component factory to the DefaultBaseSupportFormScreenComponent.Factory interface, so
 * invoke passes its three arguments straight to the delegate's get and each call builds a new
 * component with a freshly resolved store factory.
 */
package base.support.decompose.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultBaseSupportFormScreenComponent_Factory_Impl implements DefaultBaseSupportFormScreenComponent.Factory {
  private final DefaultBaseSupportFormScreenComponent_Factory delegateFactory;

  DefaultBaseSupportFormScreenComponent_Factory_Impl(
      DefaultBaseSupportFormScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultBaseSupportFormScreenComponent invoke(Function1<? super Boolean, Unit> showBottomBar,
      Function0<Unit> navigateBack, ComponentContext componentContext) {
    return delegateFactory.get(showBottomBar, navigateBack, componentContext);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so the returned Provider gives back that same
   * adapter object on every get instead of creating a new one.
   */
  public static Provider<DefaultBaseSupportFormScreenComponent.Factory> create(
      DefaultBaseSupportFormScreenComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultBaseSupportFormScreenComponent_Factory_Impl(delegateFactory));
  }
}
