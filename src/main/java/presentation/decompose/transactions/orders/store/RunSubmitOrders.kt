/*
 * Runs submitOrdersAndAnswers with the factory's transaction, answer and goods use cases.
 */
package presentation.decompose.transactions.orders.store

import presentation.decompose.transactions.orders.util.submitOrdersAndAnswers

internal suspend fun runSubmitOrders(
  factory: TransactionsStoreFactory,
  impl: TransactionsStoreFactory.BootstrapperImpl,
) {
  // DispatchReference adapts the bootstrapper to the dispatch function type this helper expects,
  // so every action it sends reaches the store.
  submitOrdersAndAnswers(
    transactionsUseCase = factory.transactionsUseCase,
    transactionsAnswersUseCase = factory.transactionsAnswersUseCase,
    goodsUseCase = factory.goodsUseCase,
    dispatch = DispatchReference(impl),
  )
}
