/*
 * Binds the auth-scope repository interfaces from the domain layer to their data-layer
 * implementations for AuthComponent. The module is declared internal, so only code in the same
 * Kotlin module can reference it. Because AuthComponent lists it, the component has to live in
 * that module as well.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.repository.BonusRepositoryImpl
import data.repository.access.AccessRepositoryImpl
import data.repository.login.LoginRepositoryImpl
import data.repository.pass_recovery.PassRecoveryRepositoryImpl
import data.repository.registration.RegistrationRepositoryImpl
import data.repository.trading_point.TradingPointRepositoryImpl

import domain.repository.BonusRepository
import domain.repository.access.AccessRepository
import domain.repository.login.LoginRepository
import domain.repository.pass_recovery.PassRecoveryRepository
import domain.repository.registration.RegistrationRepository
import domain.repository.trading_point.TradingPointRepository

@Module
internal interface RepositoryModule {

    @Binds
    fun bindRegistrationRepositoryImpl(
        impl: RegistrationRepositoryImpl
    ): RegistrationRepository

    @Binds
    fun bindPassRecoveryRepositoryImpl(
        impl: PassRecoveryRepositoryImpl
    ): PassRecoveryRepository

    @Binds
    fun bindLoginRepositoryImpl(
        impl: LoginRepositoryImpl
    ): LoginRepository

    @Binds
    fun bindAccessRepositoryImpl(
        impl: AccessRepositoryImpl
    ): AccessRepository

    /**
     * BonusRepositoryImpl is imported from data.repository itself, while the others come from
     * subpackages; the import decides which class gets bound.
     */
    @Binds
    fun bindBonusRepository(
        impl: BonusRepositoryImpl
    ): BonusRepository

    /**
     * Each interface may have only one binding in AuthComponent's graph, including bindings that
     * come from the other modules it lists.
     */
    @Binds
    fun bindTradingPointRepositoryImpl(
        impl: TradingPointRepositoryImpl
    ): TradingPointRepository
}
