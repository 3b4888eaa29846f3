/*
 * Implements DefaultSalesReportRootComponent.Factory over DefaultSalesReportRootComponent_Factory.
 * create exposes one adapter through a Dagger InstanceFactory provider.
 */
package component.sales_report;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultSalesReportRootComponent_Factory_Impl implements DefaultSalesReportRootComponent.Factory {
  private final DefaultSalesReportRootComponent_Factory delegateFactory;

  DefaultSalesReportRootComponent_Factory_Impl(
      DefaultSalesReportRootComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Keeps the interface's order when calling get: navigateSettings, then navigateWithdraw, then
   * the context. Both callbacks share a type, so only this ordering keeps each one bound to its
   * own navigation.
   */
  @Override
  public DefaultSalesReportRootComponent invoke(Function0<Unit> navigateSettings,
      Function0<Unit> navigateWithdraw, ComponentContext componentContext) {
    return delegateFactory.get(navigateSettings,  navigateWithdraw,componentContext);
  }

  /**
   * Each call builds a new adapter, and the returned provider yields that same adapter on every
   * get.
   */
  public static Provider<DefaultSalesReportRootComponent.Factory> create(
      DefaultSalesReportRootComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultSalesReportRootComponent_Factory_Impl(delegateFactory));
  }
}
