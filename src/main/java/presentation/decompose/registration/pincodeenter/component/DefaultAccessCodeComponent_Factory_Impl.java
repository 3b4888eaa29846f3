/*
 * Adapts DefaultAccessCodeComponent_Factory to the DefaultAccessCodeComponent.Factory interface.
 * Callers build the component through invoke with only runtime arguments, while the delegate
 * supplies the PinCodeEnterFactory.
 */
package presentation.decompose.registration.pincodeenter.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultAccessCodeComponent_Factory_Impl implements DefaultAccessCodeComponent.Factory {
  private final DefaultAccessCodeComponent_Factory delegateFactory;

  DefaultAccessCodeComponent_Factory_Impl(DefaultAccessCodeComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultAccessCodeComponent invoke(Function0<Unit> logOut,
      Function0<Unit> navigationMain, Function0<Unit> navigationAnimation, Function0<Unit> navigationAnimationGreen,
      ComponentContext childComponentContext) {
    // Passes the arguments through unchanged and in the same order; childComponentContext lands in
    // the delegate's context parameter.
    return delegateFactory.get(logOut, navigationMain, navigationAnimation, navigationAnimationGreen, childComponentContext);
  }

  // InstanceFactory.create wraps one fixed Impl, so every get on the returned Provider yields that
  // same object. Because the constructor is package-private, this method is the way in from
  // outside the package.
  public static Provider<DefaultAccessCodeComponent.Factory> create(
      DefaultAccessCodeComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultAccessCodeComponent_Factory_Impl(delegateFactory));
  }
}
