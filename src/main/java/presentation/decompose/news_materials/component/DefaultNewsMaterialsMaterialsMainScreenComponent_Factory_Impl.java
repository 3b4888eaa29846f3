/*
 * Adapts the component's Factory interface to
 * DefaultNewsMaterialsMaterialsMainScreenComponent_Factory: invoke forwards every argument
 * unchanged to that delegate's get, which adds the injected store factory and builds the
 * component. create wraps one Impl in a Provider so the interface can be injected.
 */
package presentation.decompose.news_materials.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultNewsMaterialsMaterialsMainScreenComponent_Factory_Impl implements DefaultNewsMaterialsMaterialsMainScreenComponent.Factory {
  private final DefaultNewsMaterialsMaterialsMainScreenComponent_Factory delegateFactory;

  DefaultNewsMaterialsMaterialsMainScreenComponent_Factory_Impl(
      DefaultNewsMaterialsMaterialsMainScreenComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultNewsMaterialsMaterialsMainScreenComponent invoke(Function0<Unit> onSettingsScreen,
      Function1<? super Integer, Unit> onCurrentNews, int newsId,
      Function1<? super Integer, Unit> onCurrentMaterials, int materialsId,
      Function0<Unit> onWithdrawScreenClick, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    // Arguments keep their order; onSettingsScreen here fills the delegate's onSettingsScreenClick
    // parameter by position, so a reordering in either signature must be mirrored here.
    return delegateFactory.get(onSettingsScreen, onCurrentNews, newsId, onCurrentMaterials, materialsId, onWithdrawScreenClick, hideAndShowBottomBar, componentContext);
  }

  public static Provider<DefaultNewsMaterialsMaterialsMainScreenComponent.Factory> create(
      DefaultNewsMaterialsMaterialsMainScreenComponent_Factory delegateFactory) {
    // InstanceFactory hands back this same Impl on every get, so all injection points share one
    // wrapper around delegateFactory.
    return InstanceFactory.create(new DefaultNewsMaterialsMaterialsMainScreenComponent_Factory_Impl(delegateFactory));
  }
}
