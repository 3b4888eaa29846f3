/*
 * Exposes DefaultCropImageComponent_Factory through the DefaultCropImageComponent.Factory
 * interface, so components are built by invoking that interface. create returns a Provider over
 * one fixed adapter via InstanceFactory.
 */
package presentation.decompose.crop.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements DefaultCropImageComponent.Factory by forwarding navigateBackStack and the context
 * unchanged to the delegate.
 */
public final class DefaultCropImageComponent_Factory_Impl implements DefaultCropImageComponent.Factory {
  private final DefaultCropImageComponent_Factory delegateFactory;

  /**
   * Package-private, so outside this package instances come only through create.
   */
  DefaultCropImageComponent_Factory_Impl(DefaultCropImageComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultCropImageComponent invoke(Function0<Unit> navigateBackStack,
      ComponentContext componentContext) {
    return delegateFactory.get(navigateBackStack, componentContext);
  }

  /**
   * Each get on the returned Provider yields this one adapter, while the delegate still resolves a
   * store factory on each invoke.
   */
  public static Provider<DefaultCropImageComponent.Factory> create(
      DefaultCropImageComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultCropImageComponent_Factory_Impl(delegateFactory));
  }
}
