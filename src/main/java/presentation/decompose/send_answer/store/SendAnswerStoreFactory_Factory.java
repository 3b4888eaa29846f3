/*
 * Supplies SendAnswerStoreFactory instances by pulling four dependencies, a StoreFactory and three
 * answer-related use cases, from their providers on each get call. It passes them to newInstance,
 * which invokes the constructor. The constructor and create only store the providers, so nothing
 * is resolved until get runs, and a failing provider surfaces then rather than at wiring time.
 */
package presentation.decompose.send_answer.store;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.Factory;

import domain.use_case.get_answer_comment.GetAnswerCommentUseCase;
import domain.use_case.get_answer_details.GetAnswerDetailsUseCase;
import domain.use_case.send_answer.SendAnswerUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SendAnswerStoreFactory_Factory implements Factory<SendAnswerStoreFactory> {
  // The fields hold providers rather than resolved values, so each get may receive new or shared
  // objects depending on how each provider is scoped.
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<SendAnswerUseCase> sendAnswerUseCaseProvider;

  private final Provider<GetAnswerDetailsUseCase> getAnswerDetailsUseCaseProvider;

  private final Provider<GetAnswerCommentUseCase> getAnswerCommentUseCaseProvider;

  public SendAnswerStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<SendAnswerUseCase> sendAnswerUseCaseProvider,
      Provider<GetAnswerDetailsUseCase> getAnswerDetailsUseCaseProvider,
      Provider<GetAnswerCommentUseCase> getAnswerCommentUseCaseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.sendAnswerUseCaseProvider = sendAnswerUseCaseProvider;
    this.getAnswerDetailsUseCaseProvider = getAnswerDetailsUseCaseProvider;
    this.getAnswerCommentUseCaseProvider = getAnswerCommentUseCaseProvider;
  }

  @Override
  public SendAnswerStoreFactory get() {
    // Providers are called left to right in constructor parameter order; if one throws, the ones
    // after it are not queried and no SendAnswerStoreFactory is built.
    return newInstance(storeFactoryProvider.get(), sendAnswerUseCaseProvider.get(), getAnswerDetailsUseCaseProvider.get(), getAnswerCommentUseCaseProvider.get());
  }

  public static SendAnswerStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<SendAnswerUseCase> sendAnswerUseCaseProvider,
      Provider<GetAnswerDetailsUseCase> getAnswerDetailsUseCaseProvider,
      Provider<GetAnswerCommentUseCase> getAnswerCommentUseCaseProvider) {
    return new SendAnswerStoreFactory_Factory(storeFactoryProvider, sendAnswerUseCaseProvider, getAnswerDetailsUseCaseProvider, getAnswerCommentUseCaseProvider);
  }

  // Builds the store factory directly from already resolved values, bypassing the providers.
  public static SendAnswerStoreFactory newInstance(StoreFactory storeFactory,
      SendAnswerUseCase sendAnswerUseCase, GetAnswerDetailsUseCase getAnswerDetailsUseCase,
      GetAnswerCommentUseCase getAnswerCommentUseCase) {
    return new SendAnswerStoreFactory(storeFactory, sendAnswerUseCase, getAnswerDetailsUseCase, getAnswerCommentUseCase);
  }
}
