/*
 * Builds DefaultNewsScreenComponent objects from a provided NewsScreenStoreFactory and
 * caller-supplied values. get() resolves the provider and forwards it, with the news detail id,
 * the back callback and the ComponentContext, to newInstance(), which calls the component
 * constructor. DefaultNewsScreenComponent_Factory_Impl delegates to get().
 */
package presentation.decompose.news.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.news.store.NewsScreenStoreFactory;

/**
 * Only the store factory comes from a provider. The news detail id, the navBackStack callback and
 * the component context are passed to get() by the caller.
 */
public final class DefaultNewsScreenComponent_Factory {
  private final Provider<NewsScreenStoreFactory> newsScreenStoreFactoryProvider;

  public DefaultNewsScreenComponent_Factory(
      Provider<NewsScreenStoreFactory> newsScreenStoreFactoryProvider) {
    this.newsScreenStoreFactoryProvider = newsScreenStoreFactoryProvider;
  }

  /**
   * The provider is queried on each call. newsDetailId is passed as given with no range check
   * here, so any int, including zero or a negative value, reaches the component.
   */
  public DefaultNewsScreenComponent get(int newsDetailId, Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    return newInstance(newsScreenStoreFactoryProvider.get(), newsDetailId, navBackStack, componentContext);
  }

  public static DefaultNewsScreenComponent_Factory create(
      Provider<NewsScreenStoreFactory> newsScreenStoreFactoryProvider) {
    return new DefaultNewsScreenComponent_Factory(newsScreenStoreFactoryProvider);
  }

  public static DefaultNewsScreenComponent newInstance(NewsScreenStoreFactory newsScreenStoreFactory,
      int newsDetailId, Function0<Unit> navBackStack, ComponentContext componentContext) {
    return new DefaultNewsScreenComponent(newsScreenStoreFactory, newsDetailId, navBackStack, componentContext);
  }
}
