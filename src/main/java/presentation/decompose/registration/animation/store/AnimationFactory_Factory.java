/*
 * Provides AnimationFactory instances to Dagger. Its only dependency is the StoreFactory, which is
 * read from the provider each time get runs and handed to newInstance, which calls the
 * constructor.
 */
package presentation.decompose.registration.animation.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationFactory_Factory implements Factory<AnimationFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public AnimationFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public AnimationFactory get() {
    return newInstance(storeFactoryProvider.get());
  }

  public static AnimationFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new AnimationFactory_Factory(storeFactoryProvider);
  }

  /**
   * Builds an AnimationFactory from a StoreFactory that is already available, without a provider.
   */
  public static AnimationFactory newInstance(StoreFactory storeFactory) {
    return new AnimationFactory(storeFactory);
  }
}
