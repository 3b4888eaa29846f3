/*
 * Produces DefaultThemeComponent instances: get resolves a ThemeStoreFactory from the provider and
 * passes it, with the back-navigation callback and component context given by the caller, to
 * newInstance, which calls the constructor.
 */
package presentation.decompose.theme.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.theme.store.ThemeStoreFactory;

/**
 * Combines the injected ThemeStoreFactory with the caller's navBackStack callback and context to
 * build DefaultThemeComponent.
 */
public final class DefaultThemeComponent_Factory {
  /**
   * Resolved anew on each get call; this is the only dependency the component takes from
   * injection.
   */
  private final Provider<ThemeStoreFactory> themeFactoryProvider;

  public DefaultThemeComponent_Factory(Provider<ThemeStoreFactory> themeFactoryProvider) {
    this.themeFactoryProvider = themeFactoryProvider;
  }

  public DefaultThemeComponent get(Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    return newInstance(themeFactoryProvider.get(), navBackStack, componentContext);
  }

  public static DefaultThemeComponent_Factory create(
      Provider<ThemeStoreFactory> themeFactoryProvider) {
    return new DefaultThemeComponent_Factory(themeFactoryProvider);
  }

  /**
   * Direct path for callers that already hold a ThemeStoreFactory and need no provider.
   */
  public static DefaultThemeComponent newInstance(ThemeStoreFactory themeFactory,
      Function0<Unit> navBackStack, ComponentContext componentContext) {
    return new DefaultThemeComponent(themeFactory, navBackStack, componentContext);
  }
}
