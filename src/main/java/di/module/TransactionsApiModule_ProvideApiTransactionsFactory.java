/*
 * Supplies ApiTransactions for injection: a TransactionsApiModule and a Retrofit provider are
 * stored once, and get turns the provider's Retrofit into the service through
 * provideApiTransactions.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import data.network.api.ApiTransactions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class TransactionsApiModule_ProvideApiTransactionsFactory implements Factory<ApiTransactions> {
    private final TransactionsApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public TransactionsApiModule_ProvideApiTransactionsFactory(TransactionsApiModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiTransactions get() {
        return provideApiTransactions(module, retrofitProvider.get());
    }

    /**
     * Static creator matching the constructor, taking the module and provider in the same order.
     */
    public static TransactionsApiModule_ProvideApiTransactionsFactory create(
            TransactionsApiModule module, Provider<Retrofit> retrofitProvider) {
        return new TransactionsApiModule_ProvideApiTransactionsFactory(module, retrofitProvider);
    }

    public static ApiTransactions provideApiTransactions(TransactionsApiModule module,
            Retrofit retrofit) {
        // checkNotNullFromProvides throws on a null from the module, so callers of get and of this
        // helper never receive null.
        return Preconditions.checkNotNullFromProvides(module.provideApiTransactions(retrofit));
    }
}
