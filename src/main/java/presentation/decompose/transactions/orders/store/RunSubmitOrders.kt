package presentation.decompose.transactions.orders.store

import domain.usecase.answers.TransactionsAnswersUseCase
import domain.usecase.goods.GoodsUseCase
import domain.usecase.orders.TransactionsUseCase

import presentation.decompose.transactions.orders.util.submitOrdersAndAnswers

/**
 * Hands the factory's three use cases and a dispatch bound to this bootstrapper to
 * submitOrdersAndAnswers; suspends until that returns.
 */
internal suspend fun runSubmitOrders(
  factory: TransactionsStoreFactory,
  impl: TransactionsStoreFactory.BootstrapperImpl,
) {
  val tuc: TransactionsUseCase = factory.transactionsUseCase
  val tauc: TransactionsAnswersUseCase = factory.transactionsAnswersUseCase
  val guc: GoodsUseCase = factory.goodsUseCase

  submitOrdersAndAnswers(
    transactionsUseCase = tuc,
    transactionsAnswersUseCase = tauc,
    goodsUseCase = guc,
    dispatch = DispatchReference(impl),
  )
}
