/*
 * Produces the ReceiptSalesService from a Retrofit instance through the receipt Retrofit module.
 * get() resolves Retrofit from its provider and passes it to the static method; which Retrofit is
 * used is decided by the provider, since this class accepts whatever instance it is given.
 */
package di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.service.ReceiptSalesService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReceiptRetrofitModule_ProvideReceiptSalesServiceFactory implements Factory<ReceiptSalesService> {
  private final ReceiptRetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceiptRetrofitModule_ProvideReceiptSalesServiceFactory(
      ReceiptRetrofitModule module, Provider<Retrofit> retrofitProvider
  ) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptSalesService get() {
    return provideReceiptSalesService(module, retrofitProvider.get());
  }

  public static ReceiptRetrofitModule_ProvideReceiptSalesServiceFactory create(
      ReceiptRetrofitModule module, Provider<Retrofit> retrofitProvider
  ) {
    return new ReceiptRetrofitModule_ProvideReceiptSalesServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers that already hold a Retrofit can use this directly; a null service from the module
   * throws an exception.
   */
  public static ReceiptSalesService provideReceiptSalesService(ReceiptRetrofitModule instance,
                                                               Retrofit retrofit
  ) {
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptSalesService(retrofit));
  }
}
