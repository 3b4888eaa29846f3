/*
 * Supplies ApiServiceLogin as a Dagger Factory: it holds an ApiModule and a Retrofit provider, and
 * get passes the provider's current Retrofit to the module's provideApiServiceLogin. The static
 * helper does the same for an explicit Retrofit and throws if the module returns null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.ApiServiceLogin;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ApiModule_ProvideApiServiceLoginFactory implements Factory<ApiServiceLogin> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiServiceLoginFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiServiceLogin get() {
        // Retrofit is fetched from the provider on every call, not cached in this factory.
        return provideApiServiceLogin(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideApiServiceLoginFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideApiServiceLoginFactory(module, retrofitProvider);
    }

    public static ApiServiceLogin provideApiServiceLogin(ApiModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideApiServiceLogin(retrofit));
    }
}
