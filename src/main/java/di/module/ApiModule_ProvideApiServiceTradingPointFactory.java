/*
 * Supplies ApiServiceTradingPoint instances: get takes a Retrofit from the stored provider and
 * runs it through the stored ApiModule's provideApiServiceTradingPoint, with a null result
 * rejected by the static helper.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.ApiServiceTradingPoint;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ApiModule_ProvideApiServiceTradingPointFactory implements Factory<ApiServiceTradingPoint> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiServiceTradingPointFactory(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiServiceTradingPoint get() {
        // The Retrofit provider is consulted on every get, so this factory keeps no Retrofit of
        // its own.
        return provideApiServiceTradingPoint(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideApiServiceTradingPointFactory create(ApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideApiServiceTradingPointFactory(module, retrofitProvider);
    }

    /**
     * Usable without a factory instance when a Retrofit is already at hand; a null module makes
     * the call throw.
     */
    public static ApiServiceTradingPoint provideApiServiceTradingPoint(ApiModule module,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideApiServiceTradingPoint(retrofit));
    }
}
