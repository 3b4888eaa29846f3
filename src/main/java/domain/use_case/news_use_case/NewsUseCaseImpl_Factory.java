/*
 * Creates NewsUseCaseImpl objects for Dagger by resolving the stored Provider of NewsRepository
 * inside get() and passing the repository to newInstance.
 */
package domain.use_case.news_use_case;

import dagger.internal.Factory;
import domain.repository.NewsRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewsUseCaseImpl_Factory implements Factory<NewsUseCaseImpl> {
  private final Provider<NewsRepository> newsRepositoryProvider;

  public NewsUseCaseImpl_Factory(Provider<NewsRepository> newsRepositoryProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public NewsUseCaseImpl get() {
    // No instance is cached here, so two calls return two distinct use cases. Those two may share
    // one repository if the provider is scoped.
    return newInstance(newsRepositoryProvider.get());
  }

  public static NewsUseCaseImpl_Factory create(Provider<NewsRepository> newsRepositoryProvider) {
    return new NewsUseCaseImpl_Factory(newsRepositoryProvider);
  }

  public static NewsUseCaseImpl newInstance(NewsRepository newsRepository) {
    return new NewsUseCaseImpl(newsRepository);
  }
}
