/*
 * Binds the BonusWithdrawalRepository interface to BonusWithdrawalRepositoryImpl; unscoped, so
 * reuse depends on the Impl class alone.
 */
package di.modules

import dagger.Binds
import dagger.Module
import data.repository.BonusWithdrawalRepositoryImpl
import domain.repository.BonusWithdrawalRepository

@Module
interface BonusWithdrawalRepositoryModule {

  @Binds
  fun bindBonusWithdrawalRepository(impl: BonusWithdrawalRepositoryImpl): BonusWithdrawalRepository
}
