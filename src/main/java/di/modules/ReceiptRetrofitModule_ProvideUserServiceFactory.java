/*
 * Supplies a UserService by having ReceiptRetrofitModule build it from a Retrofit instance; get()
 * obtains that Retrofit from its provider and hands both to the static provideUserService, which
 * the graph can also call directly.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.service.UserService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReceiptRetrofitModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ReceiptRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceiptRetrofitModule_ProvideUserServiceFactory(
      ReceiptRetrofitModule module, Provider<Retrofit> retrofitProvider
  ) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Each call asks the provider again and keeps nothing, so whether instances are shared depends
    // on the provider's scope.
    return provideUserService(module, retrofitProvider.get());
  }

  public static ReceiptRetrofitModule_ProvideUserServiceFactory create(
      ReceiptRetrofitModule module, Provider<Retrofit> retrofitProvider
  ) {
    return new ReceiptRetrofitModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(ReceiptRetrofitModule instance,
                                                               Retrofit retrofit
  ) {
    // A null from the module method throws here rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
