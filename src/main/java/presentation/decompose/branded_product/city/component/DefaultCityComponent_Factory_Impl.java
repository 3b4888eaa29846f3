/*
 * Lets callers build a DefaultCityComponent through the DefaultCityComponent.Factory interface.
 * invoke takes a back callback, a String-receiving navigatePoint callback and a ComponentContext.
 * It hands them to DefaultCityComponent_Factory.get, which adds the injected CityStoreFactory.
 */
package presentation.decompose.branded_product.city.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes each invoke to the delegate unchanged, keeping the order onBack, navigatePoint,
 * componentContext.
 */
public final class DefaultCityComponent_Factory_Impl implements DefaultCityComponent.Factory {
  private final DefaultCityComponent_Factory delegateFactory;

  DefaultCityComponent_Factory_Impl(DefaultCityComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultCityComponent invoke(Function0<Unit> onBack,
      Function1<? super String, Unit> navigatePoint, ComponentContext componentContext) {
    return delegateFactory.get(onBack, navigatePoint, componentContext);
  }

  public static Provider<DefaultCityComponent.Factory> create(
      DefaultCityComponent_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get, so all users of the Provider share
    // one delegate.
    return InstanceFactory.create(new DefaultCityComponent_Factory_Impl(delegateFactory));
  }
}
