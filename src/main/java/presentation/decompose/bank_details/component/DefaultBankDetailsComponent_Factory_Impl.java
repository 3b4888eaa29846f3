/*
 * Adapts DefaultBankDetailsComponent_Factory to DefaultBankDetailsComponent.Factory. A component
 * is built by calling invoke with onBack, editClick and a ComponentContext, and the delegate fills
 * in the store factory from its provider.
 */
package presentation.decompose.bank_details.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultBankDetailsComponent_Factory_Impl implements DefaultBankDetailsComponent.Factory {
  private final DefaultBankDetailsComponent_Factory delegateFactory;

  DefaultBankDetailsComponent_Factory_Impl(DefaultBankDetailsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultBankDetailsComponent invoke(Function0<Unit> onBack,
      Function0<Unit> editClick, ComponentContext componentContext) {
    return delegateFactory.get(onBack, editClick, componentContext);
  }

  public static Provider<DefaultBankDetailsComponent.Factory> create(
      DefaultBankDetailsComponent_Factory delegateFactory) {
    // InstanceFactory wraps the adapter, so the returned provider hands back this same adapter on
    // every get().
    return InstanceFactory.create(new DefaultBankDetailsComponent_Factory_Impl(delegateFactory));
  }
}
