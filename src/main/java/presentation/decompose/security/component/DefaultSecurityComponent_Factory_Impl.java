/*
 * Implements DefaultSecurityComponent.Factory by passing invoke's callbacks and context to a
 * DefaultSecurityComponent_Factory, which adds the SecurityStoreFactory from its Provider.
 */
package presentation.decompose.security.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSecurityComponent_Factory_Impl implements DefaultSecurityComponent.Factory {
  private final DefaultSecurityComponent_Factory delegateFactory;

  DefaultSecurityComponent_Factory_Impl(DefaultSecurityComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultSecurityComponent invoke(Function0<Unit> onBackClick, Function0<Unit> deleteAccount,
      Function0<Unit> navigateEdit, ComponentContext childComponentContext) {
    // Forwards the callbacks in their received order; swapping any of these same-typed arguments
    // would still compile.
    return delegateFactory.get(onBackClick, deleteAccount, navigateEdit, childComponentContext);
  }

  // The Provider returned here always yields this one Impl, which is the only way to build it
  // outside the package.
  public static Provider<DefaultSecurityComponent.Factory> create(
      DefaultSecurityComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultSecurityComponent_Factory_Impl(delegateFactory));
  }
}
