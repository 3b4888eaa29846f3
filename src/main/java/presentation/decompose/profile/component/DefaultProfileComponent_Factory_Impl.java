/*
 * Implements DefaultProfileComponent.Factory by forwarding invoke to
 * DefaultProfileComponent_Factory.get, and create wraps one such adapter in an InstanceFactory so
 * Dagger can hand it out as a Provider.
 */
package presentation.decompose.profile.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProfileComponent_Factory_Impl implements DefaultProfileComponent.Factory {
  private final DefaultProfileComponent_Factory delegateFactory;

  DefaultProfileComponent_Factory_Impl(DefaultProfileComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The parameter named codeScreen is forwarded into the slot the delegate calls
   * navigateOnCodeScreen; only position matters.
   */
  @Override
  public DefaultProfileComponent invoke(Function0<Unit> onBack, Function0<Unit> editClick,
      Function0<Unit> saveClick, Function0<Unit> codeScreen, ComponentContext componentContext) {
    return delegateFactory.get(onBack, editClick, saveClick, codeScreen, componentContext);
  }

  public static Provider<DefaultProfileComponent.Factory> create(
      DefaultProfileComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultProfileComponent_Factory_Impl(delegateFactory));
  }
}
