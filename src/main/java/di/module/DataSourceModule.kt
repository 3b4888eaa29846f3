/*
 * Binds each auth data source interface to its implementation for AuthComponent, so anything that
 * injects RegistrationDataSource, LoginDataSource or the others receives the Impl class. A @Binds
 * method has no body, and Dagger must be able to build each Impl itself, through an @Inject
 * constructor or another binding.
 */
package di.module

import dagger.Binds
import dagger.Module

import data.datasource.access.AccessDataSource
import data.datasource.access.AccessDataSourceImpl
import data.datasource.bonus.BonusDataSource
import data.datasource.bonus.BonusDataSourceImpl
import data.datasource.login.LoginDataSource
import data.datasource.login.LoginDataSourceImpl
import data.datasource.pass_recovery.PassRecoveryDataSource
import data.datasource.pass_recovery.PassRecoveryDataSourceImpl
import data.datasource.registration.RegistrationDataSource
import data.datasource.registration.RegistrationDataSourceImpl
import data.datasource.trading_point.TradingPointDataSource
import data.datasource.trading_point.TradingPointDataSourceImpl

@Module
interface DataSourceModule {

    /**
     * Injection sites of RegistrationDataSource get RegistrationDataSourceImpl, so swapping the
     * Impl here changes it for the whole component.
     */
    @Binds
    fun bindRegistrationDataSourceImpl(
        impl: RegistrationDataSourceImpl
    ): RegistrationDataSource

    @Binds
    fun bindPassRecoveryDataSourceImpl(
        impl: PassRecoveryDataSourceImpl
    ): PassRecoveryDataSource

    @Binds
    fun bindLoginDataSource(
        impl: LoginDataSourceImpl
    ): LoginDataSource

    @Binds
    fun bindAccessDataSourceImpl(
        impl: AccessDataSourceImpl
    ): AccessDataSource

    @Binds
    fun bindBonusDataSource(
        impl: BonusDataSourceImpl
    ): BonusDataSource

    /**
     * Declaring a second binding for any interface in this module would be a duplicate-binding
     * error in AuthComponent.
     */
    @Binds
    fun bindTradingPointDataSourceImpl(
        impl: TradingPointDataSourceImpl
    ): TradingPointDataSource

}
