/*
 * Marker contract with no members of its own; implementations supply just
 * provideDataStoreHelperI().
 */
package di.providers

interface ApiTransactionsProvider : BaseDataStoreHelperDependencyProvider
