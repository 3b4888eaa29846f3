/*
 * Produces TestAnswersStoreFactory objects from seven injected providers: a MaterialsUseCase, a
 * StartTestUseCase, four answer-sending use cases and a StoreFactory. The constructor and create
 * only store the providers. get resolves every provider on each call and feeds the results to
 * newInstance, which calls the constructor. As a Dagger Factory it is also a Provider, so it can
 * be passed to DefaultTestAnswersComponent_Factory.create.
 */
package presentation.decompose.test_answers.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.materials_use_case.MaterialsUseCase;
import domain.use_case.send_answer_use_case.value_date.SendAnswerDateUseCase;
import domain.use_case.send_answer_use_case.value_int.SendAnswerIntUseCase;
import domain.use_case.send_answer_use_case.value_list_int.SendAnswerListIntUseCase;
import domain.use_case.send_answer_use_case.value_string.SendAnswerUseCase;
import domain.use_case.start_test.StartTestUseCase;

import javax.inject.Provider;

public final class TestAnswersStoreFactory_Factory implements Factory<TestAnswersStoreFactory> {
  private final Provider<MaterialsUseCase> materialsUseCaseProvider;

  private final Provider<StartTestUseCase> startTestUseCaseProvider;

  private final Provider<SendAnswerUseCase> sendAnswerUseCaseProvider;

  private final Provider<SendAnswerDateUseCase> sendAnswerDateUseCaseProvider;

  private final Provider<SendAnswerIntUseCase> sendAnswerIntUseCaseProvider;

  private final Provider<SendAnswerListIntUseCase> sendAnswerListIntUseCaseProvider;

  private final Provider<StoreFactory> storeFactoryProvider;

  /**
   * Only stores the references; no provider is called here, so construction succeeds even before
   * the bound dependencies can be built.
   */
  public TestAnswersStoreFactory_Factory(Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StartTestUseCase> startTestUseCaseProvider,
      Provider<SendAnswerUseCase> sendAnswerUseCaseProvider,
      Provider<SendAnswerDateUseCase> sendAnswerDateUseCaseProvider,
      Provider<SendAnswerIntUseCase> sendAnswerIntUseCaseProvider,
      Provider<SendAnswerListIntUseCase> sendAnswerListIntUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    this.materialsUseCaseProvider = materialsUseCaseProvider;
    this.startTestUseCaseProvider = startTestUseCaseProvider;
    this.sendAnswerUseCaseProvider = sendAnswerUseCaseProvider;
    this.sendAnswerDateUseCaseProvider = sendAnswerDateUseCaseProvider;
    this.sendAnswerIntUseCaseProvider = sendAnswerIntUseCaseProvider;
    this.sendAnswerListIntUseCaseProvider = sendAnswerListIntUseCaseProvider;
    this.storeFactoryProvider = storeFactoryProvider;
  }

  @Override
  public TestAnswersStoreFactory get() {
    // Arguments are evaluated left to right, so the seven providers are resolved one after another
    // in the order listed; if any of them throws, the exception propagates and no store factory is
    // created.
    return newInstance(materialsUseCaseProvider.get(), startTestUseCaseProvider.get(), sendAnswerUseCaseProvider.get(), sendAnswerDateUseCaseProvider.get(), sendAnswerIntUseCaseProvider.get(), sendAnswerListIntUseCaseProvider.get(), storeFactoryProvider.get());
  }

  public static TestAnswersStoreFactory_Factory create(
      Provider<MaterialsUseCase> materialsUseCaseProvider,
      Provider<StartTestUseCase> startTestUseCaseProvider,
      Provider<SendAnswerUseCase> sendAnswerUseCaseProvider,
      Provider<SendAnswerDateUseCase> sendAnswerDateUseCaseProvider,
      Provider<SendAnswerIntUseCase> sendAnswerIntUseCaseProvider,
      Provider<SendAnswerListIntUseCase> sendAnswerListIntUseCaseProvider,
      Provider<StoreFactory> storeFactoryProvider) {
    // create, the constructor and newInstance share one parameter order, with StoreFactory last.
    // All seven types differ, so a misordered argument fails to compile rather than wiring the
    // wrong use case.
    return new TestAnswersStoreFactory_Factory(materialsUseCaseProvider, startTestUseCaseProvider, sendAnswerUseCaseProvider, sendAnswerDateUseCaseProvider, sendAnswerIntUseCaseProvider, sendAnswerListIntUseCaseProvider, storeFactoryProvider);
  }

  /**
   * Each call builds a new TestAnswersStoreFactory from the given values without touching any
   * provider.
   */
  public static TestAnswersStoreFactory newInstance(MaterialsUseCase materialsUseCase,
      StartTestUseCase startTestUseCase, SendAnswerUseCase sendAnswerUseCase,
      SendAnswerDateUseCase sendAnswerDateUseCase, SendAnswerIntUseCase sendAnswerIntUseCase,
      SendAnswerListIntUseCase sendAnswerListIntUseCase, StoreFactory storeFactory) {
    return new TestAnswersStoreFactory(materialsUseCase, startTestUseCase, sendAnswerUseCase, sendAnswerDateUseCase, sendAnswerIntUseCase, sendAnswerListIntUseCase, storeFactory);
  }
}
