/*
 * Inherits only the DataStoreHelper accessor, with no further members of its own.
 */
package di.providers

interface ReceiptModuleProvider : BaseDataStoreHelperDependencyProvider
