/*
 * Provides CommonInfoApi by delegating to ProjectInfoApiModule.provideProjectInfoApi with a
 * Retrofit instance taken from an injected provider. get fetches Retrofit and calls the static
 * provideProjectInfoApi, which can also be called directly with a ready module and Retrofit.
 */
package com.lanlaria.common_info.di.module;

import com.lanlaria.common_info.data.network.api.CommonInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProjectInfoApiModule_ProvideProjectInfoApiFactory implements Factory<CommonInfoApi> {
  private final ProjectInfoApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProjectInfoApiModule_ProvideProjectInfoApiFactory(ProjectInfoApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonInfoApi get() {
    // Retrofit is requested from its provider on each call, while the same module object is reused
    // every time.
    return provideProjectInfoApi(module, retrofitProvider.get());
  }

  public static ProjectInfoApiModule_ProvideProjectInfoApiFactory create(
      ProjectInfoApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ProjectInfoApiModule_ProvideProjectInfoApiFactory(module, retrofitProvider);
  }

  public static CommonInfoApi provideProjectInfoApi(ProjectInfoApiModule instance,
      Retrofit retrofit) {
    // Throws if the module method returns null, so callers never receive a null CommonInfoApi from
    // this path.
    return Preconditions.checkNotNullFromProvides(instance.provideProjectInfoApi(retrofit));
  }
}
