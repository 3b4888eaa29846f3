/*
 * Adapts DefaultCertificateComponent_Factory to the DefaultCertificateComponent.Factory interface,
 * so invoke() produces certificate components by delegating to the factory's get().
 */
package presentation.decompose.certificate.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultCertificateComponent_Factory_Impl implements DefaultCertificateComponent.Factory {
  private final DefaultCertificateComponent_Factory delegateFactory;

  /**
   * Package-private, so instances are made only through create().
   */
  DefaultCertificateComponent_Factory_Impl(DefaultCertificateComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultCertificateComponent invoke(Function0<Unit> onBackClicked,
      Function0<Unit> navigateTransactions, ComponentContext componentContext) {
    return delegateFactory.get(onBackClicked, navigateTransactions, componentContext);
  }

  public static Provider<DefaultCertificateComponent.Factory> create(
      DefaultCertificateComponent_Factory delegateFactory) {
    // The returned provider always hands back this one adapter instance.
    return InstanceFactory.create(new DefaultCertificateComponent_Factory_Impl(delegateFactory));
  }
}
