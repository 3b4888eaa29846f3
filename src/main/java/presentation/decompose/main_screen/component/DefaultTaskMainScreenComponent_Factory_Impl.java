/*
 * Implements DefaultTaskMainScreenComponent.Factory by forwarding invoke to
 * DefaultTaskMainScreenComponent_Factory, which adds the injected TaskMainScreenStoreFactory
 * before calling the component constructor. Only the delegate is stored, and create wraps a single
 * adapter in a Dagger InstanceFactory, so its provider yields that same adapter each time it is
 * asked.
 */
package presentation.decompose.main_screen.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.model.TaskDescriptionParams;

public final class DefaultTaskMainScreenComponent_Factory_Impl implements
    DefaultTaskMainScreenComponent.Factory {
  private final DefaultTaskMainScreenComponent_Factory delegateFactory;

  /**
   * Package-private constructor; outside this package the adapter comes from create.
   */
  DefaultTaskMainScreenComponent_Factory_Impl(
      DefaultTaskMainScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultTaskMainScreenComponent invoke(
      Function1<? super TaskDescriptionParams, Unit> navigateTaskClick, Function0<Unit> navigateSettings,
      Function0<Unit> navigateWithdraw, ComponentContext componentContext) {
    // The same navigateTaskClick lambda, wildcard type intact, is passed through to the component
    // constructor.
    return delegateFactory.get(navigateTaskClick, navigateSettings, navigateWithdraw, componentContext);
  }

  public static Provider<DefaultTaskMainScreenComponent.Factory> create(
      DefaultTaskMainScreenComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultTaskMainScreenComponent_Factory_Impl(delegateFactory));
  }
}
