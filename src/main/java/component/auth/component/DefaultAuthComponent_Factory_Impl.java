/*
 * Adapts the DefaultAuthComponent.Factory interface onto DefaultAuthComponent_Factory. invoke
 * takes componentContext first and reorders the arguments into the delegate's get order: data
 * store helper, navigation callback, then context. create wraps one adapter in an InstanceFactory,
 * so the returned Provider hands out that same adapter object on every get.
 */
package component.auth.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import datastore.DataStoreHelperImpl;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultAuthComponent_Factory_Impl implements DefaultAuthComponent.Factory {
  private final DefaultAuthComponent_Factory delegateFactory;

  // Package-private; outside code obtains instances through create.
  DefaultAuthComponent_Factory_Impl(DefaultAuthComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAuthComponent invoke(ComponentContext componentContext,
      DataStoreHelperImpl dataStoreHelperImpl, Function0<Unit> navMainScreen) {
    return delegateFactory.get(dataStoreHelperImpl, navMainScreen, componentContext);
  }

  public static Provider<DefaultAuthComponent.Factory> create(
      DefaultAuthComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultAuthComponent_Factory_Impl(delegateFactory));
  }
}
