/*
 * Implements DefaultNotificationComponent.Factory by forwarding invoke's two arguments to
 * DefaultNotificationComponent_Factory.get, which supplies the store factory; create wraps one
 * instance in a Provider.
 */
package presentation.decompose.notification.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultNotificationComponent_Factory_Impl implements DefaultNotificationComponent.Factory {
  private final DefaultNotificationComponent_Factory delegateFactory;

  DefaultNotificationComponent_Factory_Impl(DefaultNotificationComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultNotificationComponent invoke(Function0<Unit> onBackClick,
      ComponentContext componentContext) {
    return delegateFactory.get(onBackClick, componentContext);
  }

  public static Provider<DefaultNotificationComponent.Factory> create(
      DefaultNotificationComponent_Factory delegateFactory) {
    // InstanceFactory returns this same Impl from every get, so the delegate is shared by all
    // callers.
    return InstanceFactory.create(new DefaultNotificationComponent_Factory_Impl(delegateFactory));
  }
}
