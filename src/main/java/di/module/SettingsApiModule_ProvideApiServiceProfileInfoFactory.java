/*
 * Supplies ProfileApiService for injection: get draws a Retrofit from the stored provider and
 * passes it to the SettingsApiModule's provideApiServiceProfileInfo, and the static helper rejects
 * a null result before returning it.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.ProfileApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class SettingsApiModule_ProvideApiServiceProfileInfoFactory implements Factory<ProfileApiService> {
    private final SettingsApiModule module;
    private final Provider<Retrofit> retrofitProvider;

    public SettingsApiModule_ProvideApiServiceProfileInfoFactory(SettingsApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProfileApiService get() {
        return provideApiServiceProfileInfo(module, retrofitProvider.get());
    }

    /**
     * Static creator with the same arguments as the constructor; neither is checked for null here.
     */
    public static SettingsApiModule_ProvideApiServiceProfileInfoFactory create(
            SettingsApiModule module, Provider<Retrofit> retrofitProvider) {
        return new SettingsApiModule_ProvideApiServiceProfileInfoFactory(module, retrofitProvider);
    }

    public static ProfileApiService provideApiServiceProfileInfo(SettingsApiModule module,
            Retrofit retrofit) {
        // A null from the module throws at this point, so get never returns null.
        return Preconditions.checkNotNullFromProvides(module.provideApiServiceProfileInfo(retrofit));
    }
}
