/*
 * Supplies ApiMaterialsNews for injection from a MaterialsNewsApiModule and a Retrofit provider,
 * both fixed at construction; get fetches a Retrofit and delegates to provideApiMaterialsNews,
 * whose result must not be null.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.ApiMaterialsNews;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class MaterialsNewsApiModule_ProvideApiMaterialsNewsFactory implements Factory<ApiMaterialsNews> {
    private final MaterialsNewsApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public MaterialsNewsApiModule_ProvideApiMaterialsNewsFactory(MaterialsNewsApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiMaterialsNews get() {
        // Retrofit is requested again on every call rather than held by this factory.
        return provideApiMaterialsNews(module, retrofitProvider.get());
    }

    public static MaterialsNewsApiModule_ProvideApiMaterialsNewsFactory create(
            MaterialsNewsApiModule module, Provider<Retrofit> retrofitProvider) {
        return new MaterialsNewsApiModule_ProvideApiMaterialsNewsFactory(module, retrofitProvider);
    }

    public static ApiMaterialsNews provideApiMaterialsNews(MaterialsNewsApiModule module,
            Retrofit retrofit) {
        // checkNotNullFromProvides throws when the module returns null, so a missing service fails
        // here.
        return Preconditions.checkNotNullFromProvides(module.provideApiMaterialsNews(retrofit));
    }
}
