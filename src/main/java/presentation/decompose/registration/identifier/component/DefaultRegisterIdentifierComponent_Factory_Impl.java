package presentation.decompose.registration.identifier.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Adapts the factory interface to the delegate, which expects callbacks as pinCodeEnter then
 * backClick.
 */
public final class DefaultRegisterIdentifierComponent_Factory_Impl implements DefaultRegisterIdentifierComponent.Factory {
  private final DefaultRegisterIdentifierComponent_Factory delegateFactory;

  DefaultRegisterIdentifierComponent_Factory_Impl(
      DefaultRegisterIdentifierComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // The interface declares the callbacks in the opposite order to the constructor.
  @Override
  public DefaultRegisterIdentifierComponent invoke(Function0<Unit> onBackClick, Function0<Unit> onNextScreenClick,
      ComponentContext componentContext) {
    // Arguments are reordered on purpose; passing them through by position would swap the back and
    // next actions without a compile error.
    return delegateFactory.get(onNextScreenClick, onBackClick, componentContext);
  }

  public static Provider<DefaultRegisterIdentifierComponent.Factory> create(
      DefaultRegisterIdentifierComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRegisterIdentifierComponent_Factory_Impl(delegateFactory));
  }
}
