/*
 * Supplies ApiServiceRegistration instances: an ApiModule and a Retrofit provider are captured at
 * construction, and get builds the service by asking the provider for a Retrofit and passing it to
 * the module.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.ApiServiceRegistration;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ApiModule_ProvideApiServiceRegistrationFactory implements Factory<ApiServiceRegistration> {
    private final ApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideApiServiceRegistrationFactory(ApiModule module,
                                              Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiServiceRegistration get() {
        return provideApiServiceRegistration(module, retrofitProvider.get());
    }

    /**
     * Static creator equivalent to calling the constructor; it does not check either argument for
     * null.
     */
    public static ApiModule_ProvideApiServiceRegistrationFactory create(ApiModule module,
                                                        Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideApiServiceRegistrationFactory(module, retrofitProvider);
    }

    public static ApiServiceRegistration provideApiServiceRegistration(ApiModule module,
                                                                       Retrofit retrofit) {
        // A null return from the module throws here instead of reaching the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideApiServiceRegistration(retrofit));
    }
}
