package di.providers

import com.arkivanov.mvikotlin.core.store.StoreFactory

/**
 * Провайдер StoreFactory.
 * */
interface StoreFactoryProvider {
    /**
     * Предоставляет доступ к методам StoreFactory.
     * */
    fun provideStoreFactory(): StoreFactory
}
