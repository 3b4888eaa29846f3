/*
 * Adapts DefaultAnimationComponent_Factory to the DefaultAnimationComponent.Factory interface by
 * forwarding each invoke to the delegate's get.
 */
package presentation.decompose.registration.animation.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultAnimationComponent_Factory_Impl implements DefaultAnimationComponent.Factory {
  private final DefaultAnimationComponent_Factory delegateFactory;

  DefaultAnimationComponent_Factory_Impl(DefaultAnimationComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAnimationComponent invoke(Function0<Unit> navigationMain,
      ComponentContext componentContext) {
    // navigationMain and the context are passed on unchanged. The delegate supplies the
    // AnimationFactory from its provider.
    return delegateFactory.get(navigationMain, componentContext);
  }

  public static Provider<DefaultAnimationComponent.Factory> create(
      DefaultAnimationComponent_Factory delegateFactory) {
    // InstanceFactory returns this same wrapper from every get, so each consumer of the provider
    // shares one delegate.
    return InstanceFactory.create(new DefaultAnimationComponent_Factory_Impl(delegateFactory));
  }
}
