/*
 * Dagger module mapping each bonus-withdrawal and branded-catalog use-case interface to its Impl,
 * so presentation code can inject the interfaces while Dagger builds the Impls from their own
 * dependencies. None of these bindings is scoped, so unless an Impl class carries its own scope,
 * each injection point gets a fresh instance and the use cases share no state through this module.
 * Adding a use case needs one abstract method here whose parameter is the Impl and whose return
 * type is the interface; Dagger ignores the method name.
 */
package di.modules

import dagger.Binds
import dagger.Module
import domain.use_case.branded.delivery.GetDeliveryPointsUseCase
import domain.use_case.branded.delivery.GetDeliveryPointsUseCaseImpl
import domain.use_case.branded.get_categories.GetBrandedCategoriesUseCase
import domain.use_case.branded.get_categories.GetBrandedCategoriesUseCaseImpl
import domain.use_case.branded.get_last_point.GetLastPointUseCase
import domain.use_case.branded.get_last_point.GetLastPointUseCaseImpl
import domain.use_case.branded.region.GetBrandedRegionsUseCase
import domain.use_case.branded.region.GetBrandedRegionsUseCaseImpl
import domain.use_case.branded.save_last_point.SaveLastPointUseCase
import domain.use_case.branded.save_last_point.SaveLastPointUseCaseImpl
import domain.use_case.branded.send_product.SendProductUseCase
import domain.use_case.branded.send_product.SendProductUseCaseImpl
import domain.use_case.fetch_certicate.GetAggregatedListUseCase
import domain.use_case.fetch_certicate.GetAggregatedListUseCaseImpl
import domain.use_case.get_bank_account_verification_status.GetBankAccountVerificationStatusUseCase
import domain.use_case.get_bank_account_verification_status.GetBankAccountVerificationStatusUseCaseImpl
import domain.use_case.get_bonus_balance.GetBonusBalanceUseCase
import domain.use_case.get_bonus_balance.GetBonusBalanceUseCaseImpl
import domain.use_case.get_prices.GetPricesUseCase
import domain.use_case.get_prices.GetPricesUseCaseImpl
import domain.use_case.send_withdrawal_request.SendWithdrawalRequestUseCase
import domain.use_case.send_withdrawal_request.SendWithdrawalRequestUseCaseImpl

@Module
interface BonusWithdrawalUseCaseModule {

  @Binds
  fun bindGetBonusBalanceUseCase(
    impl: GetBonusBalanceUseCaseImpl
  ): GetBonusBalanceUseCase

  @Binds
  fun bindGetPricesUseCase(impl: GetPricesUseCaseImpl):
      GetPricesUseCase

  @Binds
  fun bindSendWithdrawalRequestUseCase(
    impl: SendWithdrawalRequestUseCaseImpl
  ): SendWithdrawalRequestUseCase

  @Binds
  fun bindGetBankAccountVerificationStatusUseCase(
    impl: GetBankAccountVerificationStatusUseCaseImpl
  ): GetBankAccountVerificationStatusUseCase

  @Binds
  fun bindsGetBrandedCategoriesUseCase(
    impl: GetBrandedCategoriesUseCaseImpl
  ): GetBrandedCategoriesUseCase

  @Binds
  fun bindsGetAggregatedListUseCase(
    impl: GetAggregatedListUseCaseImpl
  ): GetAggregatedListUseCase

  @Binds
  fun bindsGetBrandedRegionsUseCase(
    impl: GetBrandedRegionsUseCaseImpl
  ): GetBrandedRegionsUseCase

  @Binds
  fun bindsGetDeliveryPointsUseCase(
    impl: GetDeliveryPointsUseCaseImpl,
  ): GetDeliveryPointsUseCase

  /**
   * Saving and reading the last point are separate bindings; any data they share must come from
   * what their Impls inject, not from this module.
   */
  @Binds
  fun bindsSaveLastPointUseCase(
    impl: SaveLastPointUseCaseImpl
  ): SaveLastPointUseCase

  @Binds
  fun bindsGetLastPointUseCase(
    impl: GetLastPointUseCaseImpl
  ): GetLastPointUseCase

  @Binds
  fun bindsSendProductUseCase(
    impl: SendProductUseCaseImpl,
  ): SendProductUseCase

}
