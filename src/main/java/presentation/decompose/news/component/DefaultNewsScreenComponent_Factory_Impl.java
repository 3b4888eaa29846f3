/*
 * Exposes DefaultNewsScreenComponent_Factory as DefaultNewsScreenComponent.Factory: invoke()
 * passes the news detail id, back callback and ComponentContext straight to the delegate's get().
 */
package presentation.decompose.news.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultNewsScreenComponent_Factory_Impl implements DefaultNewsScreenComponent.Factory {
  private final DefaultNewsScreenComponent_Factory delegateFactory;

  /**
   * Package-private; construction from elsewhere goes through create().
   */
  DefaultNewsScreenComponent_Factory_Impl(
      DefaultNewsScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultNewsScreenComponent invoke(int newsDetailId, Function0<Unit> navBackStack,
      ComponentContext componentContext) {
    return delegateFactory.get(newsDetailId, navBackStack, componentContext);
  }

  /**
   * Returns a Provider that hands out the single Impl built here on every get().
   */
  public static Provider<DefaultNewsScreenComponent.Factory> create(
      DefaultNewsScreenComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultNewsScreenComponent_Factory_Impl(delegateFactory));
  }
}
