/*
 * Adapts DefaultEditComponent_Factory to DefaultEditComponent.Factory, forwarding invoke to the
 * delegate's get. create wraps a single adapter in an InstanceFactory, so lookups return that same
 * object.
 */
package presentation.decompose.edit_screen.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultEditComponent_Factory_Impl implements DefaultEditComponent.Factory {
  private final DefaultEditComponent_Factory delegateFactory;

  DefaultEditComponent_Factory_Impl(DefaultEditComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultEditComponent invoke(Function0<Unit> navigateBack,
      Function0<Unit> submit, ComponentContext componentContext) {
    // navigateBack fills the delegate's navBackStack parameter; argument order is unchanged.
    return delegateFactory.get(navigateBack, submit, componentContext);
  }

  public static Provider<DefaultEditComponent.Factory> create(
      DefaultEditComponent_Factory delegateFactory) {
    // The only public way to obtain an adapter, because the constructor is package-private.
    return InstanceFactory.create(new DefaultEditComponent_Factory_Impl(delegateFactory));
  }
}
