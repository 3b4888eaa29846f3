package di.providers

import datastore.DataStoreHelper

/**
 * Common parent of the module providers; each one exposes a single DataStoreHelper.
 */
interface BaseDataStoreHelperDependencyProvider {
    /**
     * Предоставляет доступ к методам DataStoreHelper.
     * */
    fun provideDataStoreHelperI(): DataStoreHelper
}
