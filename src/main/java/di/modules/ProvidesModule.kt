/*
 * Provides MVIKotlin's store factory, the Preferences DataStore and a helper wrapping it, all
 * built from the Context that the component must already supply.
 */
package di.modules

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import datastore.DataStoreHelper
import datastore.DataStoreHelperImpl
import datastore.getDataStore

@Module
class ProvidesModule {
        @Provides
        fun providesStoreFactory(): StoreFactory = DefaultStoreFactory()


        /**
         * Unscoped, so getDataStore runs on each request for DataStore<Preferences>; whether that
         * yields one shared store rests on getDataStore.
         */
        @Provides
        fun provideDatastore(
                appContext: Context
        ): DataStore<Preferences> = appContext.getDataStore()

        @Provides
        fun provideDataStoreHelper(dataStore: DataStore<Preferences>, context: Context): DataStoreHelper =
                DataStoreHelperImpl(dataStore, context)

}
