/*
 * Adds nothing to BaseDataStoreHelperDependencyProvider, so implementers provide only the
 * DataStoreHelper accessor.
 */
package di.providers

interface AuthModuleProvider : BaseDataStoreHelperDependencyProvider
