/*
 * Adapts DefaultCodeComponent_Factory to the DefaultCodeComponent.Factory interface, so callers
 * build components by invoking that interface with their callbacks and context. create puts one
 * adapter into an InstanceFactory, so each get on the returned Provider yields that same adapter.
 */
package presentation.decompose.code.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultCodeComponent_Factory_Impl implements DefaultCodeComponent.Factory {
  private final DefaultCodeComponent_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter only through create.
   */
  DefaultCodeComponent_Factory_Impl(DefaultCodeComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultCodeComponent invoke(Function0<Unit> onBack, Function0<Unit> navSettingScreen,
      ComponentContext componentContext) {
    // Passes the arguments through in the same order; the delegate supplies the store factory.
    return delegateFactory.get(onBack, navSettingScreen, componentContext);
  }

  public static Provider<DefaultCodeComponent.Factory> create(
      DefaultCodeComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultCodeComponent_Factory_Impl(delegateFactory));
  }
}
