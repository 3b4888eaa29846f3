/*
 * Adapts DefaultNameDetailsComponent_Factory to the DefaultNameDetailsComponent.Factory interface.
 * invoke passes its three arguments unchanged, in the same order, to the delegate's get, so the
 * store factory always comes from the delegate's provider.
 */
package presentation.decompose.registration.name_details.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultNameDetailsComponent_Factory_Impl implements DefaultNameDetailsComponent.Factory {
  private final DefaultNameDetailsComponent_Factory delegateFactory;

  DefaultNameDetailsComponent_Factory_Impl(
      DefaultNameDetailsComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultNameDetailsComponent invoke(Function0<Unit> furtherClick, Function0<Unit> phoneBack,
      ComponentContext context) {
    return delegateFactory.get(furtherClick, phoneBack, context);
  }

  public static Provider<DefaultNameDetailsComponent.Factory> create(
      DefaultNameDetailsComponent_Factory delegateFactory) {
    // InstanceFactory wraps this one Impl in a Provider, so each lookup returns that same object
    // rather than building a new one.
    return InstanceFactory.create(new DefaultNameDetailsComponent_Factory_Impl(delegateFactory));
  }
}
