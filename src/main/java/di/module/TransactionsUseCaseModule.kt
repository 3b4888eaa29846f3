/*
 * Binds the transactions-scope use cases for orders, answers, bonus and goods to their Impl
 * classes. Inside TransactionsComponent, each is requested by its domain interface.
 */
package di.module

import dagger.Binds
import dagger.Module

import domain.usecase.answers.TransactionsAnswersUseCase
import domain.usecase.answers.TransactionsAnswersUseCaseImpl
import domain.usecase.bonus.GetBonusUseCase
import domain.usecase.bonus.GetBonusUseCaseImpl
import domain.usecase.goods.GoodsUseCase
import domain.usecase.goods.GoodsUseCaseImpl
import domain.usecase.orders.TransactionsUseCase
import domain.usecase.orders.TransactionsUseCaseImpl

@Module
interface TransactionsUseCaseModule {

    /**
     * TransactionsUseCase comes from domain.usecase.orders, so it is the orders use case despite
     * its broader name.
     */
    @Binds
    fun bindTransactionsUseCaseImpl(
        impl: TransactionsUseCaseImpl
    ): TransactionsUseCase

    @Binds
    fun bindTransactionsAnswersUseCaseImpl(
        impl: TransactionsAnswersUseCaseImpl
    ): TransactionsAnswersUseCase

    @Binds
    fun bindGetBonusUseCase(
        impl: GetBonusUseCaseImpl
    ): GetBonusUseCase

    @Binds
    fun bindGoodsUseCase(
        impl: GoodsUseCaseImpl
    ): GoodsUseCase
}
