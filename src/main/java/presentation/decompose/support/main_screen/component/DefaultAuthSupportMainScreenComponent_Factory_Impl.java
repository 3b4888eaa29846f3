/*
 * Adapts DefaultAuthSupportMainScreenComponent_Factory to
 * DefaultAuthSupportMainScreenComponent.Factory. The instance method create forwards its arguments
 * to delegateFactory.get, and the static create wraps a new adapter in an InstanceFactory for
 * injection.
 */
package presentation.decompose.support.main_screen.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultAuthSupportMainScreenComponent_Factory_Impl implements
    DefaultAuthSupportMainScreenComponent.Factory {
  private final DefaultAuthSupportMainScreenComponent_Factory delegateFactory;

  DefaultAuthSupportMainScreenComponent_Factory_Impl(
      DefaultAuthSupportMainScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // This instance create and the static create below share a name but differ in parameters and
  // return type: the static one returns a Provider, while this one returns a new component.
  @Override
  public DefaultAuthSupportMainScreenComponent create(Function0<Unit> onBack, Function0<Unit> navigateFormScreen,
      ComponentContext componentContext) {
    return delegateFactory.get(onBack, navigateFormScreen, componentContext);
  }

  public static Provider<DefaultAuthSupportMainScreenComponent.Factory> create(
      DefaultAuthSupportMainScreenComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultAuthSupportMainScreenComponent_Factory_Impl(delegateFactory));
  }
}
