/*
 * Builds DefaultAuthSupportRootComponent objects by combining two injected child-screen factories
 * with values the caller passes at call time: an onBack callback and a Decompose ComponentContext.
 * get resolves both providers, then hands everything to newInstance, which calls the constructor
 * with the two factories first and the runtime values after. It does not implement Dagger's
 * Factory, because its get needs runtime arguments. DefaultAuthSupportRootComponent_Factory_Impl
 * adapts it to the component's own Factory interface.
 */
package presentation.decompose.support.root;

import base.support.decompose.component.BaseSupportFormScreenComponent;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.support.main_screen.component.AuthSupportMainScreenComponent;

public final class DefaultAuthSupportRootComponent_Factory {
  private final Provider<AuthSupportMainScreenComponent.Factory> authSupportMainScreenComponentProvider;

  private final Provider<BaseSupportFormScreenComponent.Factory> baseSupportFormScreenComponentProvider;

  public DefaultAuthSupportRootComponent_Factory(
      Provider<AuthSupportMainScreenComponent.Factory> authSupportMainScreenComponentProvider,
      Provider<BaseSupportFormScreenComponent.Factory> baseSupportFormScreenComponentProvider) {
    this.authSupportMainScreenComponentProvider = authSupportMainScreenComponentProvider;
    this.baseSupportFormScreenComponentProvider = baseSupportFormScreenComponentProvider;
  }

  /**
   * Both providers are queried on every call, so each root component receives whatever factory
   * instances the providers return at that moment. onBack and _context pass through unchanged, and
   * there are no null checks here.
   */
  public DefaultAuthSupportRootComponent get(Function0<Unit> onBack, ComponentContext _context) {
    return newInstance(authSupportMainScreenComponentProvider.get(), baseSupportFormScreenComponentProvider.get(), onBack, _context);
  }

  public static DefaultAuthSupportRootComponent_Factory create(
      Provider<AuthSupportMainScreenComponent.Factory> authSupportMainScreenComponentProvider,
      Provider<BaseSupportFormScreenComponent.Factory> baseSupportFormScreenComponentProvider) {
    return new DefaultAuthSupportRootComponent_Factory(authSupportMainScreenComponentProvider, baseSupportFormScreenComponentProvider);
  }

  public static DefaultAuthSupportRootComponent newInstance(
      AuthSupportMainScreenComponent.Factory authSupportMainScreenComponentFactory,
      BaseSupportFormScreenComponent.Factory baseSupportFormScreenComponentFactory, Function0<Unit> onBack,
      ComponentContext _context) {
    return new DefaultAuthSupportRootComponent(authSupportMainScreenComponentFactory, baseSupportFormScreenComponentFactory, onBack, _context);
  }
}
