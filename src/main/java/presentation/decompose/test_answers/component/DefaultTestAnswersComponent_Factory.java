/*
 * Builds DefaultTestAnswersComponent instances from one injected dependency, the
 * TestAnswersStoreFactory provider, plus runtime values: the int materialsId, three navigation
 * callbacks and the ComponentContext. create stores the provider; get resolves it on every call
 * and hands all six values to newInstance, which calls the constructor. newInstance takes an
 * already resolved store factory, so it can build a component without any provider.
 */
package presentation.decompose.test_answers.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.test_answers.store.TestAnswersStoreFactory;

public final class DefaultTestAnswersComponent_Factory {
  private final Provider<TestAnswersStoreFactory> testAnswersStoreFactoryProvider;

  public DefaultTestAnswersComponent_Factory(
      Provider<TestAnswersStoreFactory> testAnswersStoreFactoryProvider) {
    this.testAnswersStoreFactoryProvider = testAnswersStoreFactoryProvider;
  }

  /**
   * Three Function0 callbacks share one type (navBackStack, navAnswersComponent,
   * navOnBackStartTest), so a reordering still compiles. Keep this order identical to the
   * constructor.
   */
  public DefaultTestAnswersComponent get(int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navAnswersComponent, Function0<Unit> navOnBackStartTest, ComponentContext componentContext) {
    return newInstance(testAnswersStoreFactoryProvider.get(), materialsId, navBackStack, navAnswersComponent, navOnBackStartTest, componentContext);
  }

  public static DefaultTestAnswersComponent_Factory create(
      Provider<TestAnswersStoreFactory> testAnswersStoreFactoryProvider) {
    return new DefaultTestAnswersComponent_Factory(testAnswersStoreFactoryProvider);
  }

  public static DefaultTestAnswersComponent newInstance(
      TestAnswersStoreFactory testAnswersStoreFactory, int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navAnswersComponent, Function0<Unit> navOnBackStartTest, ComponentContext componentContext) {
    // materialsId is a primitive int, so it cannot be null, and no range check happens at this
    // layer.
    return new DefaultTestAnswersComponent(testAnswersStoreFactory, materialsId, navBackStack, navAnswersComponent, navOnBackStartTest, componentContext);
  }
}
