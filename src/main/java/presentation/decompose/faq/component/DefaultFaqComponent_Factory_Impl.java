/*
 * Adapts DefaultFaqComponent_Factory to the DefaultFaqComponent.Factory interface; create
 * publishes one adapter through an InstanceFactory.
 */
package presentation.decompose.faq.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultFaqComponent_Factory_Impl implements DefaultFaqComponent.Factory {
  private final DefaultFaqComponent_Factory delegateFactory;

  DefaultFaqComponent_Factory_Impl(DefaultFaqComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultFaqComponent invoke(Function0<Unit> navigateBack,
      ComponentContext componentContext) {
    // navigateBack becomes the delegate's navBackStack argument.
    return delegateFactory.get(navigateBack, componentContext);
  }

  public static Provider<DefaultFaqComponent.Factory> create(
      DefaultFaqComponent_Factory delegateFactory) {
    // Every lookup of the returned provider yields this same adapter instance.
    return InstanceFactory.create(new DefaultFaqComponent_Factory_Impl(delegateFactory));
  }
}
