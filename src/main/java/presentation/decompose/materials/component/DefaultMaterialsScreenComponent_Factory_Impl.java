/*
 * Adapts DefaultMaterialsScreenComponent_Factory to the DefaultMaterialsScreenComponent.Factory
 * interface, so code that holds the interface can build a materials screen by calling invoke()
 * with the runtime arguments. invoke() forwards all seven arguments unchanged to the delegate's
 * get().
 */
package presentation.decompose.materials.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DefaultMaterialsScreenComponent_Factory_Impl implements DefaultMaterialsScreenComponent.Factory {
  private final DefaultMaterialsScreenComponent_Factory delegateFactory;

  /**
   * Package-private, so outside this package instances come only through create().
   */
  DefaultMaterialsScreenComponent_Factory_Impl(
      DefaultMaterialsScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultMaterialsScreenComponent invoke(int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navTestScreen, Function2<? super String, ? super Integer, Unit> navPdfScreen,
      Function0<Unit> navAnswerScreen, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    return delegateFactory.get(materialsId, navBackStack, navTestScreen, navPdfScreen, navAnswerScreen, hideAndShowBottomBar, componentContext);
  }

  /**
   * InstanceFactory wraps the one Impl built here, so every get() on the returned Provider yields
   * that same object.
   */
  public static Provider<DefaultMaterialsScreenComponent.Factory> create(
      DefaultMaterialsScreenComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultMaterialsScreenComponent_Factory_Impl(delegateFactory));
  }
}
