/*
 * Sits in package di.provides, so it imports the base contract from di.providers.
 */
package di.provides

import di.providers.BaseDataStoreHelperDependencyProvider

interface SettingsModuleProvider : BaseDataStoreHelperDependencyProvider
