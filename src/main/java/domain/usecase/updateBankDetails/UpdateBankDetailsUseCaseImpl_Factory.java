/*
 * Supplies UpdateBankDetailsUseCaseImpl to Dagger. get() draws a ProfileInfoRepository from the
 * stored Provider and forwards it to newInstance, which invokes the use case constructor.
 */
package domain.usecase.updateBankDetails;

import dagger.internal.Factory;
import domain.repository.ProfileInfoRepository;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class UpdateBankDetailsUseCaseImpl_Factory implements Factory<UpdateBankDetailsUseCaseImpl> {
  private final Provider<ProfileInfoRepository> repositoryProvider;

  public UpdateBankDetailsUseCaseImpl_Factory(Provider<ProfileInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateBankDetailsUseCaseImpl get() {
    // No instance is kept, so repeated calls construct separate use cases, each around what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateBankDetailsUseCaseImpl_Factory create(Provider<ProfileInfoRepository> repositoryProvider) {
    return new UpdateBankDetailsUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdateBankDetailsUseCaseImpl newInstance(ProfileInfoRepository repository) {
    return new UpdateBankDetailsUseCaseImpl(repository);
  }
}
