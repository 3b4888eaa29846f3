/*
 * Binds BonusWithdrawalDataSource to its Impl, unscoped, so each injection gets whatever instance
 * Dagger builds for the Impl.
 */
package di.modules

import dagger.Binds
import dagger.Module
import data.datasource.BonusWithdrawalDataSource
import data.datasource.BonusWithdrawalDataSourceImpl

@Module
interface BonusWithdrawalDataSourceModule {

    @Binds
    fun bindBonusWithdrawalDataSource(impl: BonusWithdrawalDataSourceImpl): BonusWithdrawalDataSource
}
