/*
 * Turns an injected TestResultStoreFactory provider into DefaultTestResultComponent instances. get
 * resolves the provider and hands the result, together with the caller's materials id, callbacks
 * and context, to newInstance, which calls the constructor. create is the static way to build the
 * factory itself. newInstance lets code that already holds a TestResultStoreFactory skip the
 * provider.
 */
package presentation.decompose.test_result.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.test_result.store.TestResultStoreFactory;

/**
 * Builds DefaultTestResultComponent from one injected dependency plus caller-supplied arguments.
 * It is not a Provider because materialsId, the callbacks and the context exist only at the call
 * site.
 */
public final class DefaultTestResultComponent_Factory {
  /**
   * Queried on every get call, so whether successive components share one store factory depends on
   * how this provider is bound.
   */
  private final Provider<TestResultStoreFactory> testAnswersStoreFactoryProvider;

  public DefaultTestResultComponent_Factory(
      Provider<TestResultStoreFactory> testAnswersStoreFactoryProvider) {
    this.testAnswersStoreFactoryProvider = testAnswersStoreFactoryProvider;
  }

  public DefaultTestResultComponent get(int materialsId, Function0<Unit> navBackStack,
      Function1<? super Boolean, Unit> hideAndShowBottomBar, ComponentContext componentContext) {
    return newInstance(testAnswersStoreFactoryProvider.get(), materialsId, navBackStack, hideAndShowBottomBar, componentContext);
  }

  public static DefaultTestResultComponent_Factory create(
      Provider<TestResultStoreFactory> testAnswersStoreFactoryProvider) {
    return new DefaultTestResultComponent_Factory(testAnswersStoreFactoryProvider);
  }

  /**
   * Arguments reach the constructor in the same order they arrive here, with no checks or
   * conversions in between.
   */
  public static DefaultTestResultComponent newInstance(TestResultStoreFactory testAnswersStoreFactory,
      int materialsId, Function0<Unit> navBackStack, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    return new DefaultTestResultComponent(testAnswersStoreFactory, materialsId, navBackStack, hideAndShowBottomBar, componentContext);
  }
}
