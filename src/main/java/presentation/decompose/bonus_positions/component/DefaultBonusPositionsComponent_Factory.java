/*
 * Builds DefaultBonusPositionsComponent objects from one injected BonusPositionsStoreFactory and
 * four values passed at the call site: three Function0 callbacks plus a ComponentContext. get
 * fetches the store factory from its provider on each call. It then forwards all five values to
 * newInstance, which invokes the constructor.
 */
package presentation.decompose.bonus_positions.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.bonus_positions.store.BonusPositionsStoreFactory;

/**
 * Not a Dagger Factory, since get needs runtime arguments.
 * DefaultBonusPositionsComponent_Factory_Impl exposes it as
 * DefaultBonusPositionsComponent.Factory.
 */
public final class DefaultBonusPositionsComponent_Factory {
  private final Provider<BonusPositionsStoreFactory> bonusPositionsStoreProvider;

  public DefaultBonusPositionsComponent_Factory(
      Provider<BonusPositionsStoreFactory> bonusPositionsStoreProvider) {
    this.bonusPositionsStoreProvider = bonusPositionsStoreProvider;
  }

  /**
   * onBack, exitCurrentStack and navigateCheckScanner are all Function0<Unit>, so a swap would
   * still compile. Keep this order through newInstance.
   */
  public DefaultBonusPositionsComponent get(Function0<Unit> onBack, Function0<Unit> exitCurrentStack,
      Function0<Unit> navigateCheckScanner, ComponentContext componentContext) {
    return newInstance(bonusPositionsStoreProvider.get(), onBack, exitCurrentStack, navigateCheckScanner, componentContext);
  }

  public static DefaultBonusPositionsComponent_Factory create(
      Provider<BonusPositionsStoreFactory> bonusPositionsStoreProvider) {
    return new DefaultBonusPositionsComponent_Factory(bonusPositionsStoreProvider);
  }

  /**
   * Needs no provider, so callers holding a BonusPositionsStoreFactory can build a component
   * directly with the same callback order.
   */
  public static DefaultBonusPositionsComponent newInstance(
      BonusPositionsStoreFactory bonusPositionsStore, Function0<Unit> onBack,
      Function0<Unit> exitCurrentStack, Function0<Unit> navigateCheckScanner, ComponentContext componentContext) {
    return new DefaultBonusPositionsComponent(bonusPositionsStore, onBack, exitCurrentStack, navigateCheckScanner, componentContext);
  }
}
