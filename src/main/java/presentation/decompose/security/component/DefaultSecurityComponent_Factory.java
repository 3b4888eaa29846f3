/*
 * Builds DefaultSecurityComponent instances from a SecurityStoreFactory pulled from a Provider,
 * three callbacks and a ComponentContext given at call time. create wraps the Provider, get
 * resolves it per call and forwards everything to newInstance, and newInstance runs the
 * constructor. DefaultSecurityComponent_Factory_Impl delegates to this class to implement
 * DefaultSecurityComponent.Factory.
 */
package presentation.decompose.security.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.security.store.SecurityStoreFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSecurityComponent_Factory {
  // A Provider, so the SecurityStoreFactory is looked up anew for each component built.
  private final Provider<SecurityStoreFactory> securityFactoryProvider;

  public DefaultSecurityComponent_Factory(
      Provider<SecurityStoreFactory> securityFactoryProvider) {
    this.securityFactoryProvider = securityFactoryProvider;
  }

  public DefaultSecurityComponent get(Function0<Unit> onBackClick, Function0<Unit> deleteAccount,
      Function0<Unit> navigateEdit, ComponentContext context) {
    // Argument order here is onBackClick, deleteAccount, navigateEdit, the same order newInstance
    // and the constructor take.
    return newInstance(securityFactoryProvider.get(), onBackClick, deleteAccount, navigateEdit, context);
  }

  public static DefaultSecurityComponent_Factory create(
      Provider<SecurityStoreFactory> securityFactoryProvider) {
    return new DefaultSecurityComponent_Factory(securityFactoryProvider);
  }

  // navBackStack, deleteAccount and navigateEdit share one type; their order must match the
  // constructor, or the wrong action fires with no compile error.
  public static DefaultSecurityComponent newInstance(
      SecurityStoreFactory securityFactory, Function0<Unit> onBackClick,
      Function0<Unit> deleteAccount, Function0<Unit> navigateEdit, ComponentContext context) {
    return new DefaultSecurityComponent(securityFactory, onBackClick, deleteAccount, navigateEdit, context);
  }
}
