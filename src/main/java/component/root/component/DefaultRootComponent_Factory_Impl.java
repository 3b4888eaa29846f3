/*
 * Implements DefaultRootComponent.Factory by passing the data-store helper and context unchanged
 * to DefaultRootComponent_Factory.get. create wraps a single adapter in a Dagger InstanceFactory,
 * so its Provider returns that object each time.
 */
package component.root.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import datastore.DataStoreHelperImpl;

import javax.inject.Provider;

public final class DefaultRootComponent_Factory_Impl implements DefaultRootComponent.Factory {
  private final DefaultRootComponent_Factory delegateFactory;

  /**
   * Package-private; outside the package it is reached only through create.
   */
  DefaultRootComponent_Factory_Impl(DefaultRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRootComponent invoke(DataStoreHelperImpl dataStoreHelper,
      ComponentContext componentContext) {
    return delegateFactory.get(dataStoreHelper,componentContext);
  }

  public static Provider<DefaultRootComponent.Factory> create(
      DefaultRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRootComponent_Factory_Impl(delegateFactory));
  }
}
