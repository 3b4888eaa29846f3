/*
 * Module dependency contract with no members, so implementing it means supplying only
 * provideDataStoreHelperI().
 */
package di.provider

import di.providers.BaseDataStoreHelperDependencyProvider

interface ApiMaterialsNewsProvider : BaseDataStoreHelperDependencyProvider
