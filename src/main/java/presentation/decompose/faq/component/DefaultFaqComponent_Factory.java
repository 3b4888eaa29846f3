/*
 * Creates DefaultFaqComponent instances from an injected FaqStoreFactory together with a
 * back-navigation callback and a ComponentContext given by the caller. The _Impl class wraps it as
 * DefaultFaqComponent.Factory.
 */
package presentation.decompose.faq.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.faq.store.FaqStoreFactory;

public final class DefaultFaqComponent_Factory {
  private final Provider<FaqStoreFactory> faqStoreFactoryProvider;

  public DefaultFaqComponent_Factory(Provider<FaqStoreFactory> faqStoreFactoryProvider) {
    this.faqStoreFactoryProvider = faqStoreFactoryProvider;
  }

  public DefaultFaqComponent get(Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    // Gets a store factory from the provider on each call, then forwards both caller arguments
    // unchanged.
    return newInstance(faqStoreFactoryProvider.get(), navBackStack, componentContext);
  }

  public static DefaultFaqComponent_Factory create(
      Provider<FaqStoreFactory> faqStoreFactoryProvider) {
    return new DefaultFaqComponent_Factory(faqStoreFactoryProvider);
  }

  /**
   * Lets callers build the component directly, without going through the provider.
   */
  public static DefaultFaqComponent newInstance(FaqStoreFactory faqStoreFactory,
      Function0<Unit> navBackStack, ComponentContext componentContext) {
    return new DefaultFaqComponent(faqStoreFactory, navBackStack, componentContext);
  }
}
