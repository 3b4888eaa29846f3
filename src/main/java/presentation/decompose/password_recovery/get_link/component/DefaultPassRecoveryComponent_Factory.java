/*
 * Builds DefaultPassRecoveryComponent from the injected PassRecoveryStoreFactory plus three
 * navigation callbacks and the ComponentContext given at creation time. get takes the store
 * factory from its provider and passes it, with the arguments unchanged, to newInstance, which
 * calls the constructor; create builds this factory from the provider. It does not implement
 * Factory since get needs arguments.
 */
package presentation.decompose.password_recovery.get_link.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.password_recovery.get_link.store.PassRecoveryStoreFactory;

public final class DefaultPassRecoveryComponent_Factory {
  private final Provider<PassRecoveryStoreFactory> passRecoveryStoreFactoryProvider;

  public DefaultPassRecoveryComponent_Factory(
      Provider<PassRecoveryStoreFactory> passRecoveryStoreFactoryProvider) {
    this.passRecoveryStoreFactoryProvider = passRecoveryStoreFactoryProvider;
  }

  public DefaultPassRecoveryComponent get(Function0<Unit> navigateSupport,
      Function0<Unit> navigateBack, Function1<? super String, Unit> navigateLinkSent,
      ComponentContext componentContext) {
    // navigateSupport and navigateBack share the type Function0<Unit>, so the compiler does not
    // check their positions. navigateLinkSent receives a String.
    return newInstance(passRecoveryStoreFactoryProvider.get(), navigateSupport, navigateBack, navigateLinkSent, componentContext);
  }

  public static DefaultPassRecoveryComponent_Factory create(
      Provider<PassRecoveryStoreFactory> passRecoveryStoreFactoryProvider) {
    return new DefaultPassRecoveryComponent_Factory(passRecoveryStoreFactoryProvider);
  }

  /**
   * The store factory comes first and componentContext last, matching the constructor; the
   * callbacks sit between them in the same order get receives them.
   */
  public static DefaultPassRecoveryComponent newInstance(
      PassRecoveryStoreFactory passRecoveryStoreFactory, Function0<Unit> navigateSupport,
      Function0<Unit> navigateBack, Function1<? super String, Unit> navigateLinkSent,
      ComponentContext componentContext) {
    return new DefaultPassRecoveryComponent(passRecoveryStoreFactory, navigateSupport, navigateBack, navigateLinkSent, componentContext);
  }
}
