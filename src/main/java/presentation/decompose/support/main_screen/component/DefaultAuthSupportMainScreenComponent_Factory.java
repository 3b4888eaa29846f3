/*
 * Creates DefaultAuthSupportMainScreenComponent objects from a provided
 * AuthSupportMainScreenStoreFactory plus two callbacks and a ComponentContext passed at call time.
 * get resolves the store factory and forwards all four values to newInstance, which calls the
 * constructor. The matching Impl class adapts this to the
 * DefaultAuthSupportMainScreenComponent.Factory interface, whose method is named create.
 */
package presentation.decompose.support.main_screen.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.support.main_screen.store.AuthSupportMainScreenStoreFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultAuthSupportMainScreenComponent_Factory {
  // Queried on every get call rather than once at construction, so any sharing of the store
  // factory is left to the provider's scoping.
  private final Provider<AuthSupportMainScreenStoreFactory> authSupportMainScreenStoreFactoryProvider;

  public DefaultAuthSupportMainScreenComponent_Factory(
      Provider<AuthSupportMainScreenStoreFactory> authSupportMainScreenStoreFactoryProvider) {
    this.authSupportMainScreenStoreFactoryProvider = authSupportMainScreenStoreFactoryProvider;
  }

  // onBack and navigateFormScreen are both Function0<Unit>, so swapping them still compiles. Keep
  // their order aligned with the DefaultAuthSupportMainScreenComponent constructor.
  public DefaultAuthSupportMainScreenComponent get(Function0<Unit> onBack, Function0<Unit> navigateFormScreen,
      ComponentContext componentContext) {
    return newInstance(authSupportMainScreenStoreFactoryProvider.get(), onBack, navigateFormScreen, componentContext);
  }

  // Static counterpart of the public constructor; it stores the provider without resolving it.
  public static DefaultAuthSupportMainScreenComponent_Factory create(
      Provider<AuthSupportMainScreenStoreFactory> authSupportMainScreenStoreFactoryProvider) {
    return new DefaultAuthSupportMainScreenComponent_Factory(authSupportMainScreenStoreFactoryProvider);
  }

  // Takes the store factory first, then the callbacks in the order of get, then the context last.
  public static DefaultAuthSupportMainScreenComponent newInstance(
      AuthSupportMainScreenStoreFactory authSupportMainScreenStoreFactory, Function0<Unit> onBack,
      Function0<Unit> navigateFormScreen, ComponentContext componentContext) {
    return new DefaultAuthSupportMainScreenComponent(authSupportMainScreenStoreFactory, onBack, navigateFormScreen, componentContext);
  }
}
