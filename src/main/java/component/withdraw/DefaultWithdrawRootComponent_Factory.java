/*
 * Assembles DefaultWithdrawRootComponent from nine sub-screen factories plus three navigation
 * callbacks and a ComponentContext. The constructor or create stores one Provider per factory. get
 * resolves all nine and hands them unchanged to newInstance, which is the only place that calls
 * the component's constructor. The only state kept is those nine final Provider references, so one
 * instance can serve any number of get calls. DefaultWithdrawRootComponent_Factory_Impl wraps this
 * class to present the component's Factory interface.
 */
package component.withdraw;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.bank_account.component.BankAccountComponent;
import presentation.decompose.branded_product.city.component.CityComponent;
import presentation.decompose.branded_product.deliveries.component.DefaultDeliveriesComponent;
import presentation.decompose.branded_product.delivery_courier.component.DeliveryCourierComponent;
import presentation.decompose.branded_product.main.component.BrandedProductsComponent;
import presentation.decompose.branded_product.point.component.PointComponent;
import presentation.decompose.branded_product.recipient_details.component.RecipientDetailsComponent;
import presentation.decompose.certificate.component.CertificateComponent;
import presentation.decompose.main_screen.component.WithdrawComponent;

public final class DefaultWithdrawRootComponent_Factory {
  /**
   * Every Provider is stored unresolved and read only inside get, never in the constructor, so
   * building this factory creates no sub-factories.
   */
  private final Provider<WithdrawComponent.Factory> withdrawComponentProvider;

  private final Provider<BankAccountComponent.Factory> bankAccountComponentProvider;

  private final Provider<CertificateComponent.Factory> certificateComponentProvider;

  private final Provider<BrandedProductsComponent.Factory> brandedProductsComponentProvider;

  private final Provider<RecipientDetailsComponent.Factory> recipientDetailsComponentProvider;

  /**
   * Unlike the other eight, this provider's type names DefaultDeliveriesComponent.Factory, so the
   * binding it receives must be for that exact type.
   */
  private final Provider<DefaultDeliveriesComponent.Factory> deliveriesComponentProvider;

  private final Provider<DeliveryCourierComponent.Factory> deliveryCourierComponentProvider;

  private final Provider<PointComponent.Factory> pointComponentProvider;

  private final Provider<CityComponent.Factory> cityComponentProvider;

  /**
   * Argument order matches both the field order and newInstance's order. The nine providers have
   * distinct types, so a misplaced one fails to compile, unlike the callbacks.
   */
  public DefaultWithdrawRootComponent_Factory(
      Provider<WithdrawComponent.Factory> withdrawComponentProvider,
      Provider<BankAccountComponent.Factory> bankAccountComponentProvider,
      Provider<CertificateComponent.Factory> certificateComponentProvider,
      Provider<BrandedProductsComponent.Factory> brandedProductsComponentProvider,
      Provider<RecipientDetailsComponent.Factory> recipientDetailsComponentProvider,
      Provider<DefaultDeliveriesComponent.Factory> deliveriesComponentProvider,
      Provider<DeliveryCourierComponent.Factory> deliveryCourierComponentProvider,
      Provider<PointComponent.Factory> pointComponentProvider,
      Provider<CityComponent.Factory> cityComponentProvider) {
    this.withdrawComponentProvider = withdrawComponentProvider;
    this.bankAccountComponentProvider = bankAccountComponentProvider;
    this.certificateComponentProvider = certificateComponentProvider;
    this.brandedProductsComponentProvider = brandedProductsComponentProvider;
    this.recipientDetailsComponentProvider = recipientDetailsComponentProvider;
    this.deliveriesComponentProvider = deliveriesComponentProvider;
    this.deliveryCourierComponentProvider = deliveryCourierComponentProvider;
    this.pointComponentProvider = pointComponentProvider;
    this.cityComponentProvider = cityComponentProvider;
  }

  /**
   * Each call resolves all nine providers again before building, so every component receives
   * whatever each provider yields at that moment. Callback order here is
   * navigateBankDetailsScreen, navigateOnBack, navigateTransactions. All three are Function0<Unit>,
   * so reordering them compiles without complaint and silently rewires navigation.
   */
  public DefaultWithdrawRootComponent get(Function0<Unit> navigateBankDetailsScreen,
      Function0<Unit> navigateOnBack, Function0<Unit> navigateTransactions, ComponentContext context) {
    // Java evaluates arguments left to right, so if one provider throws, those after it are never
    // resolved and no component is built. Example: if certificateComponentProvider throws,
    // brandedProductsComponentProvider through cityComponentProvider are never read.
    return newInstance(withdrawComponentProvider.get(), bankAccountComponentProvider.get(), certificateComponentProvider.get(), brandedProductsComponentProvider.get(), recipientDetailsComponentProvider.get(), deliveriesComponentProvider.get(), deliveryCourierComponentProvider.get(), pointComponentProvider.get(), cityComponentProvider.get(), navigateBankDetailsScreen, navigateOnBack, navigateTransactions, context);
  }

  /**
   * Has the same effect as the constructor, with no extra checks, caching or defaults, so each
   * call yields an independent factory.
   */
  public static DefaultWithdrawRootComponent_Factory create(
      Provider<WithdrawComponent.Factory> withdrawComponentProvider,
      Provider<BankAccountComponent.Factory> bankAccountComponentProvider,
      Provider<CertificateComponent.Factory> certificateComponentProvider,
      Provider<BrandedProductsComponent.Factory> brandedProductsComponentProvider,
      Provider<RecipientDetailsComponent.Factory> recipientDetailsComponentProvider,
      Provider<DefaultDeliveriesComponent.Factory> deliveriesComponentProvider,
      Provider<DeliveryCourierComponent.Factory> deliveryCourierComponentProvider,
      Provider<PointComponent.Factory> pointComponentProvider,
      Provider<CityComponent.Factory> cityComponentProvider) {
    return new DefaultWithdrawRootComponent_Factory(withdrawComponentProvider, bankAccountComponentProvider, certificateComponentProvider, brandedProductsComponentProvider, recipientDetailsComponentProvider, deliveriesComponentProvider, deliveryCourierComponentProvider, pointComponentProvider, cityComponentProvider);
  }

  /**
   * Takes factories that are already resolved, so callers holding instances can build a component
   * without Providers. get routes through here so the constructor call lives in one place.
   */
  public static DefaultWithdrawRootComponent newInstance(
      WithdrawComponent.Factory withdrawComponentFactory,
      BankAccountComponent.Factory bankAccountComponentFactory,
      CertificateComponent.Factory certificateComponentFactory,
      BrandedProductsComponent.Factory brandedProductsComponentFactory,
      RecipientDetailsComponent.Factory recipientDetailsComponentFactory,
      DefaultDeliveriesComponent.Factory deliveriesComponentFactory,
      DeliveryCourierComponent.Factory deliveryCourierComponentFactory,
      PointComponent.Factory pointComponentFactory, CityComponent.Factory cityComponentFactory,
      Function0<Unit> navigateBankDetailsScreen, Function0<Unit> navigateOnBack, Function0<Unit> navigateTransactions,
      ComponentContext context) {
    // Parameters pass straight through in order: the nine factories, then
    // navigateBankDetailsScreen, navigateOnBack and navigateTransactions, then context.
    return new DefaultWithdrawRootComponent(withdrawComponentFactory, bankAccountComponentFactory, certificateComponentFactory, brandedProductsComponentFactory, recipientDetailsComponentFactory, deliveriesComponentFactory, deliveryCourierComponentFactory, pointComponentFactory, cityComponentFactory, navigateBankDetailsScreen, navigateOnBack, navigateTransactions, context);
  }
}
