/*
 * Dagger module that maps each use-case interface to its implementation class, so any constructor
 * or field asking for the interface receives the Impl. Dagger must be able to build each Impl from
 * the graph itself, and these bindings add no scope, so whether an instance is reused depends only
 * on annotations on the Impl classes.
 */
package di.module

import dagger.Binds
import dagger.Module
import domain.usecase.access.AccessUseCase
import domain.usecase.access.AccessUseCaseImpl
import domain.usecase.bonus.BonusUseCase
import domain.usecase.bonus.BonusUseCaseImpl
import domain.usecase.login.LoginUseCase
import domain.usecase.login.LoginUseCaseImpl
import domain.usecase.newtoken.NewTokenUseCase
import domain.usecase.newtoken.NewTokenUseCaseImpl
import domain.usecase.pass_recovery.PassRecoveryUseCase
import domain.usecase.pass_recovery.PassRecoveryUseCaseImpl
import domain.usecase.registration.RegistrationUseCase
import domain.usecase.registration.RegistrationUseCaseImpl
import domain.usecase.token.RefreshTokenUseCase
import domain.usecase.token.RefreshTokenUseCaseImpl
import domain.usecase.trading_point.GetTradingPointListUseCase
import domain.usecase.trading_point.GetTradingPointListUseCaseImpl

@Module
interface UseCaseModule {

    @Binds
    fun bindLoginUseCase(impl: LoginUseCaseImpl): LoginUseCase

    @Binds
    fun bindRegistrationUseCase(impl: RegistrationUseCaseImpl): RegistrationUseCase

    @Binds
    fun bindNewTokenUseCase(impl: NewTokenUseCaseImpl): NewTokenUseCase

    /**
     * Dagger keys this binding by the return type BonusUseCase; the Impl suffix in the method name
     * has no effect on what gets injected.
     */
    @Binds
    fun bindBonusUseCaseImpl(impl: BonusUseCaseImpl): BonusUseCase

    @Binds
    fun bindPassRecoveryUseCase(impl: PassRecoveryUseCaseImpl): PassRecoveryUseCase

    @Binds
    fun bindAccessUseCase(impl: AccessUseCaseImpl): AccessUseCase

    @Binds
    fun bindTradingPointUseCase(impl: GetTradingPointListUseCaseImpl): GetTradingPointListUseCase

    @Binds
    fun bindRefreshTokenUseCase(impl: RefreshTokenUseCaseImpl): RefreshTokenUseCase
}
