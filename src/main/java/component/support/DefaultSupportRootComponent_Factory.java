/*
 * Creates DefaultSupportRootComponent objects from two provider-held screen factories, one for the
 * main support screen and one for the base support form screen. To these it adds a showBottomBar
 * callback that takes a Boolean, two navigation callbacks and a ComponentContext. get resolves
 * both providers and calls the static newInstance, which invokes the DefaultSupportRootComponent
 * constructor; create only wraps the constructor.
 */
package component.support;

import base.support.decompose.component.BaseSupportFormScreenComponent;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.main_screen.component.SupportMainScreenComponent;

public final class DefaultSupportRootComponent_Factory {
  private final Provider<SupportMainScreenComponent.Factory> supportMainScreenComponentProvider;

  private final Provider<BaseSupportFormScreenComponent.Factory> formScreenComponentProvider;

  /**
   * Only stores the providers; neither is resolved until get is called.
   */
  public DefaultSupportRootComponent_Factory(
      Provider<SupportMainScreenComponent.Factory> supportMainScreenComponentProvider,
      Provider<BaseSupportFormScreenComponent.Factory> formScreenComponentProvider) {
    this.supportMainScreenComponentProvider = supportMainScreenComponentProvider;
    this.formScreenComponentProvider = formScreenComponentProvider;
  }

  /**
   * Both providers are resolved again on each call. showBottomBar receives a Boolean.
   * navigateSettings and navigateWithdraw share the type Function0<Unit>, so swapping them compiles
   * but routes navigation wrongly.
   */
  public DefaultSupportRootComponent get(Function1<? super Boolean, Unit> showBottomBar,
      Function0<Unit> navigateSettings, Function0<Unit> navigateWithdraw,
      ComponentContext componentContext) {
    return newInstance(supportMainScreenComponentProvider.get(), formScreenComponentProvider.get(), showBottomBar, navigateSettings, navigateWithdraw, componentContext);
  }

  /**
   * Same parameters and order as the constructor, returning a fresh factory on every call.
   */
  public static DefaultSupportRootComponent_Factory create(
      Provider<SupportMainScreenComponent.Factory> supportMainScreenComponentProvider,
      Provider<BaseSupportFormScreenComponent.Factory> formScreenComponentProvider) {
    return new DefaultSupportRootComponent_Factory(supportMainScreenComponentProvider, formScreenComponentProvider);
  }

  /**
   * Takes factories that are already resolved, so it does no provider lookup. Its parameter order
   * is main-screen factory, then form factory, then the callbacks, with componentContext last, and
   * the DefaultSupportRootComponent constructor receives them in that order.
   */
  public static DefaultSupportRootComponent newInstance(
      SupportMainScreenComponent.Factory supportMainScreenComponentFactory,
      BaseSupportFormScreenComponent.Factory formScreenComponentFactory,
      Function1<? super Boolean, Unit> showBottomBar, Function0<Unit> navigateSettings,
      Function0<Unit> navigateWithdraw, ComponentContext componentContext) {
    return new DefaultSupportRootComponent(supportMainScreenComponentFactory, formScreenComponentFactory, showBottomBar, navigateSettings, navigateWithdraw, componentContext);
  }
}
