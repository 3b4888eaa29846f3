/*
 * Creates DefaultAnimationComponent objects, each bound to an AnimationFactory taken from a
 * provider, plus the caller's navigation callback and ComponentContext.
 * DefaultAnimationComponent_Factory_Impl forwards to get so that this class can serve as
 * DefaultAnimationComponent.Factory.
 */
package presentation.decompose.registration.animation.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.animation.store.AnimationFactory;

/**
 * The navigationMain callback and the ComponentContext arrive at call time. Only the
 * AnimationFactory is taken from a provider.
 */
public final class DefaultAnimationComponent_Factory {
  private final Provider<AnimationFactory> animationFactoryProvider;

  public DefaultAnimationComponent_Factory(Provider<AnimationFactory> animationFactoryProvider) {
    this.animationFactoryProvider = animationFactoryProvider;
  }

  public DefaultAnimationComponent get(Function0<Unit> navigationMain,
      ComponentContext componentContext) {
    // The provider is asked once per component, so two components get distinct AnimationFactory
    // objects unless the provider returns the same one.
    return newInstance(animationFactoryProvider.get(), navigationMain, componentContext);
  }

  public static DefaultAnimationComponent_Factory create(
      Provider<AnimationFactory> animationFactoryProvider) {
    return new DefaultAnimationComponent_Factory(animationFactoryProvider);
  }

  /**
   * Accepts the AnimationFactory as a plain value, so a caller can skip the provider. The
   * arguments go to the constructor unchanged.
   */
  public static DefaultAnimationComponent newInstance(AnimationFactory animationFactory,
      Function0<Unit> navigationMain, ComponentContext componentContext) {
    return new DefaultAnimationComponent(animationFactory, navigationMain, componentContext);
  }
}
