/*
 * Creates LinkSentStoreFactory for Dagger from a single StoreFactory provider; get goes through
 * newInstance and builds a new LinkSentStoreFactory per call.
 */
package presentation.decompose.password_recovery.link_sent.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkSentStoreFactory_Factory implements Factory<LinkSentStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  public LinkSentStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public LinkSentStoreFactory get() {
    // The provider is read here rather than in the constructor, so a StoreFactory is obtained only
    // when one is requested.
    return newInstance(storeFactoryProvider.get());
  }

  public static LinkSentStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider) {
    return new LinkSentStoreFactory_Factory(storeFactoryProvider);
  }

  public static LinkSentStoreFactory newInstance(StoreFactory storeFactory) {
    return new LinkSentStoreFactory(storeFactory);
  }
}
