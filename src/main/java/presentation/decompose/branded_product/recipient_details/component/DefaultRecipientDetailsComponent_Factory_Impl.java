/*
 * Adapts DefaultRecipientDetailsComponent_Factory to the DefaultRecipientDetailsComponent.Factory
 * interface. A call to invoke() passes the back callback, the deliveries-navigation callback and
 * the context straight to the delegate's get(), which supplies the store factory.
 */
package presentation.decompose.branded_product.recipient_details.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.model.branded_products.RecipientDetailsInfoModel;

public final class DefaultRecipientDetailsComponent_Factory_Impl implements DefaultRecipientDetailsComponent.Factory {
  private final DefaultRecipientDetailsComponent_Factory delegateFactory;

  /**
   * Package-private, so instances come only from create().
   */
  DefaultRecipientDetailsComponent_Factory_Impl(
      DefaultRecipientDetailsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The navigateDeliveries wildcard matches the delegate's get() signature, so the callback passes
   * through without conversion.
   */
  @Override
  public DefaultRecipientDetailsComponent invoke(Function0<Unit> onBackClicked,
      Function1<? super RecipientDetailsInfoModel, Unit> navigateDeliveries,
      ComponentContext componentContext) {
    return delegateFactory.get(onBackClicked, navigateDeliveries, componentContext);
  }

  public static Provider<DefaultRecipientDetailsComponent.Factory> create(
      DefaultRecipientDetailsComponent_Factory delegateFactory) {
    // Wraps one adapter instance, so every get() on the returned provider yields that same object.
    return InstanceFactory.create(new DefaultRecipientDetailsComponent_Factory_Impl(delegateFactory));
  }
}
