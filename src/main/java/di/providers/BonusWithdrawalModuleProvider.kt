/*
 * Marker contract with an empty body; implementations satisfy it by providing
 * provideDataStoreHelperI().
 */
package di.providers

interface BonusWithdrawalModuleProvider : BaseDataStoreHelperDependencyProvider
