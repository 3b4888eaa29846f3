/*
 * Dagger component for transactions. The ApiTransactionsProvider passed to the factory supplies
 * bindings such as the @BaseUrl Retrofit, which TransactionsApiModule turns into ApiTransactions.
 * TransactionsDataSourceModel is a Dagger module despite its name.
 */
package di.component

import dagger.Component

import di.module.TransactionsApiModule
import di.module.TransactionsDataSourceModel
import di.module.TransactionsRepositoryModule
import di.module.TransactionsUseCaseModule
import di.providers.ApiTransactionsProvider

import presentation.di_helper.TransactionsScope

@TransactionsScope
@Component(
    dependencies = [ApiTransactionsProvider::class],
    modules = [
        TransactionsApiModule::class,
        TransactionsDataSourceModel::class,
        TransactionsRepositoryModule::class,
        TransactionsUseCaseModule::class,
    ]
)
interface TransactionsComponent {

    @Component.Factory
    interface Factory {
        fun create(provider: ApiTransactionsProvider): TransactionsComponent
    }
}
