package presentation.decompose.test.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.test.store.TestScreenStoreFactory;

public final class DefaultTestScreenComponent_Factory {
  private final Provider<TestScreenStoreFactory> testScreenStoreFactoryProvider;

  public DefaultTestScreenComponent_Factory(
      Provider<TestScreenStoreFactory> testScreenStoreFactoryProvider) {
    this.testScreenStoreFactoryProvider = testScreenStoreFactoryProvider;
  }

  /**
   * materialsId and the three callbacks are runtime values passed through unchanged. Only the
   * store factory comes from the provider, and it is fetched again on each call.
   */
  public DefaultTestScreenComponent get(int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navTestAnswer, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    return newInstance(testScreenStoreFactoryProvider.get(), materialsId, navBackStack, navTestAnswer, hideAndShowBottomBar, componentContext);
  }

  public static DefaultTestScreenComponent_Factory create(
      Provider<TestScreenStoreFactory> testScreenStoreFactoryProvider) {
    return new DefaultTestScreenComponent_Factory(testScreenStoreFactoryProvider);
  }

  /**
   * hideAndShowBottomBar takes a Boolean. The wildcard also accepts callbacks declared for a
   * supertype of Boolean.
   */
  public static DefaultTestScreenComponent newInstance(
      TestScreenStoreFactory testScreenStoreFactory, int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navTestAnswer, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    return new DefaultTestScreenComponent(testScreenStoreFactory, materialsId, navBackStack, navTestAnswer, hideAndShowBottomBar, componentContext);
  }
}
