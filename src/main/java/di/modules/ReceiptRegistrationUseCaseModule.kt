/*
 * Maps the receipt check-processing, check-registration and account-id use-case interfaces to
 * their Impls, so callers inject only the interfaces.
 */
package di.modules

import dagger.Binds
import dagger.Module
import domain.use_case.account.FetchAccountIdUseCase
import domain.use_case.account.FetchAccountIdUseCaseImpl
import domain.use_case.check_process.CheckProcessUseCase
import domain.use_case.check_process.CheckProcessUseCaseImpl
import domain.use_case.check_registration.CheckRegistrationUseCase
import domain.use_case.check_registration.CheckRegistrationUseCaseImpl

/**
 * Unscoped: each injection gets a new instance unless the Impl class is scoped itself.
 */
@Module
interface ReceiptRegistrationUseCaseModule {

    @Binds
    fun bindsCheckProcessUseCase(impl: CheckProcessUseCaseImpl): CheckProcessUseCase

    @Binds
    fun bindsCheckRegistrationUseCase(impl: CheckRegistrationUseCaseImpl): CheckRegistrationUseCase

    @Binds
    fun bindsFetchAccountIdUseCase(impl: FetchAccountIdUseCaseImpl): FetchAccountIdUseCase

}
