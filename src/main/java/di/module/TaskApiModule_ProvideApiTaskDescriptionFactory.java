/*
 * Supplies ApiTask for injection from a TaskApiModule and a Retrofit provider; get fetches the
 * Retrofit and passes it to provideApiTaskDescription, whose null result is rejected.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.ApiTask;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class TaskApiModule_ProvideApiTaskDescriptionFactory implements Factory<ApiTask> {
    private final TaskApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public TaskApiModule_ProvideApiTaskDescriptionFactory(TaskApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiTask get() {
        // No instance is cached here, so each get goes back to the Retrofit provider and the
        // module.
        return provideApiTaskDescription(module, retrofitProvider.get());
    }

    public static TaskApiModule_ProvideApiTaskDescriptionFactory create(TaskApiModule module,
            Provider<Retrofit> retrofitProvider) {
        return new TaskApiModule_ProvideApiTaskDescriptionFactory(module, retrofitProvider);
    }

    public static ApiTask provideApiTaskDescription(TaskApiModule module, Retrofit retrofit) {
        // Throws when the module returns null instead of returning it.
        return Preconditions.checkNotNullFromProvides(module.provideApiTaskDescription(retrofit));
    }
}
