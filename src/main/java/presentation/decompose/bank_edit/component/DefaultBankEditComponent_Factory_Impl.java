/*
 * Adapts DefaultBankEditComponent_Factory to the DefaultBankEditComponent.Factory interface.
 * invoke forwards its three callbacks and ComponentContext to the delegate's get in unchanged
 * order. create wraps one adapter in an InstanceFactory, so the Provider always returns that same
 * adapter.
 */
package presentation.decompose.bank_edit.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultBankEditComponent_Factory_Impl implements
    DefaultBankEditComponent.Factory {
  private final DefaultBankEditComponent_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through create.
   */
  DefaultBankEditComponent_Factory_Impl(DefaultBankEditComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultBankEditComponent invoke(Function0<Unit> onBack, Function0<Unit> submit,
      Function0<Unit> navigateMainSettings, ComponentContext componentContext) {
    return delegateFactory.get(onBack, submit, navigateMainSettings, componentContext);
  }

  public static Provider<DefaultBankEditComponent.Factory> create(
      DefaultBankEditComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultBankEditComponent_Factory_Impl(delegateFactory));
  }
}
