/*
 * Adapts DefaultBottomNavigationComponent_Factory to the DefaultBottomNavigationComponent.Factory
 * interface, so callers use the interface's argument order while the wrapped factory keeps its
 * own. create wraps a single adapter in a Provider that hands out that same adapter on each get.
 */
package component.bottom_nav.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.BottomNavigationOption;

import presentation.model.TaskDescriptionParams;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBottomNavigationComponent_Factory_Impl implements DefaultBottomNavigationComponent.Factory {
  private final DefaultBottomNavigationComponent_Factory delegateFactory;

  DefaultBottomNavigationComponent_Factory_Impl(
      DefaultBottomNavigationComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Arguments are reordered by position: invoke(ctx, taskFn, addSaleFn, settingsFn, docsFn,
  // withdrawFn, opt) becomes get(addSaleFn, taskFn, settingsFn, docsFn, withdrawFn, opt, ctx).
  // Only the context, the task callback and the add-sale callback change place.
  @Override
  public DefaultBottomNavigationComponent invoke(ComponentContext context,
      Function1<? super TaskDescriptionParams, Unit> navTaskDescription, Function0<Unit> navAddSale,
      Function0<Unit> navigateSettingScreenComponent, Function0<Unit> navigateDocumentsScreen, Function0<Unit> navWithdrawScreen,
      BottomNavigationOption option) {
    return delegateFactory.get(navAddSale, navTaskDescription, navigateSettingScreenComponent, navigateDocumentsScreen, navWithdrawScreen, option, context);
  }

  public static Provider<DefaultBottomNavigationComponent.Factory> create(
      DefaultBottomNavigationComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultBottomNavigationComponent_Factory_Impl(delegateFactory));
  }
}
