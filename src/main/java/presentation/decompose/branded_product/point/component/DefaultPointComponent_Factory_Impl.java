/*
 * Adapts DefaultPointComponent_Factory to the DefaultPointComponent.Factory interface, so code
 * holding that interface can build point components through invoke() with two callbacks and a
 * context.
 */
package presentation.decompose.branded_product.point.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultPointComponent_Factory_Impl implements DefaultPointComponent.Factory {
  private final DefaultPointComponent_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an instance only through create().
   */
  DefaultPointComponent_Factory_Impl(DefaultPointComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultPointComponent invoke(Function0<Unit> onBackClicked,
      Function0<Unit> exitStack, ComponentContext componentContext) {
    // Forwards the arguments in the same order to the delegate, which fetches the store factory
    // and constructs the component.
    return delegateFactory.get(onBackClicked, exitStack, componentContext);
  }

  public static Provider<DefaultPointComponent.Factory> create(
      DefaultPointComponent_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get() on the returned provider yields
    // the same Factory object.
    return InstanceFactory.create(new DefaultPointComponent_Factory_Impl(delegateFactory));
  }
}
