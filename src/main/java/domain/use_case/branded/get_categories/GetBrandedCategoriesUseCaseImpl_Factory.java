/*
 * Builds GetBrandedCategoriesUseCaseImpl on demand. Each get asks repositoryProvider for a
 * BonusWithdrawalRepository and passes it to newInstance, yielding a fresh use case every time.
 * The static create builds this factory around a provider.
 */
package domain.use_case.branded.get_categories;

import dagger.internal.Factory;
import domain.repository.BonusWithdrawalRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class GetBrandedCategoriesUseCaseImpl_Factory implements Factory<GetBrandedCategoriesUseCaseImpl> {
  private final Provider<BonusWithdrawalRepository> repositoryProvider;

  public GetBrandedCategoriesUseCaseImpl_Factory(Provider<BonusWithdrawalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBrandedCategoriesUseCaseImpl get() {
    // A provider that throws here makes get throw too; nothing is caught.
    return newInstance(repositoryProvider.get());
  }

  public static GetBrandedCategoriesUseCaseImpl_Factory create(Provider<BonusWithdrawalRepository> repositoryProvider) {
    return new GetBrandedCategoriesUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetBrandedCategoriesUseCaseImpl newInstance(BonusWithdrawalRepository repository) {
    return new GetBrandedCategoriesUseCaseImpl(repository);
  }
}
