/*
 * Empty contract whose single requirement, provideDataStoreHelperI(), comes from
 * BaseDataStoreHelperDependencyProvider.
 */
package di.providers

interface TaskModuleProvider : BaseDataStoreHelperDependencyProvider
