/*
 * Supplies ApiServicePassRecovery instances for injection: the factory stores an ApiModule and a
 * Retrofit provider, and get pulls a Retrofit from that provider and passes it to the module's
 * provideApiServicePassRecovery.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.ApiServicePassRecovery;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ApiModule_ProvideApiServicePassRecoveryFactory implements Factory<ApiServicePassRecovery> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiServicePassRecoveryFactory(ApiModule module,
                                              Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * No result is kept here, so any reuse of the service depends on the module or the Retrofit
     * provider.
     */
    @Override
    public ApiServicePassRecovery get() {
        return provideApiServicePassRecovery(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideApiServicePassRecoveryFactory create(ApiModule module,
                                                        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideApiServicePassRecoveryFactory(module, retrofitProvider);
    }

    public static ApiServicePassRecovery provideApiServicePassRecovery(ApiModule module, Retrofit retrofit) {
        // checkNotNullFromProvides throws if the module returns null, so get never hands out null.
        return Preconditions.checkNotNullFromProvides(module.provideApiServicePassRecovery(retrofit));
    }
}
