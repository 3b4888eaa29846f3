/*
 * Declares the application-wide Dagger graph. The listed modules supply the bindings, and the
 * Builder takes the Context as a bound instance. The inherited provider interfaces and the three
 * accessor methods expose chosen bindings to code outside the graph. The @Singleton scope lets
 * bindings marked @Singleton in those modules, such as the user-info facade, be created once per
 * built component.
 */
package dev.quavidex.quavidex.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.lanlaria.common_info.di.module.ProjectInfoApiModule
import com.lanlaria.common_info.di.providers.ProjectInfoModuleProvider

import component.root.component.RootComponent

import dagger.BindsInstance
import dagger.Component

import di.RootComponentModule
import di.module.ApiModule
import di.module.MaterialsNewsApiModule
import di.module.SettingsApiModule
import di.module.TaskApiModule
import di.module.TransactionsApiModule
import di.modules.BonusWithdrawalApiModule
import di.modules.CoreNetworkModule
import di.modules.ProvidesModule
import di.modules.ReceiptManagerModule
import di.modules.ReceiptRetrofitModule
import di.providers.AuthModuleProvider
import di.providers.BonusWithdrawalModuleProvider
import di.providers.ReceiptModuleProvider
import di.providers.TaskModuleProvider

import javax.inject.Singleton

/**
 * The application graph (its implementation is the committed DaggerAppComponent). It is also the
 * dependency that MainActivity hands to the feature components.
 */
@Singleton
@Component(
    modules = [
        ProvidesModule::class,
        FacadeModule::class,
        CoreNetworkModule::class,
        ApiModule::class,
        TransactionsApiModule::class,
        TaskApiModule::class,
        SettingsApiModule::class,
        MaterialsNewsApiModule::class,
        ReceiptRetrofitModule::class,
        ReceiptManagerModule::class,
        BonusWithdrawalApiModule::class,
        ProjectInfoApiModule::class,
        RootComponentModule::class,
    ]
)
/**
 * Inheriting the provider interfaces turns each of their accessor methods into a provision method
 * of this graph.
 */
interface AppComponent :
    AuthModuleProvider,
    TaskModuleProvider,
    ReceiptModuleProvider,
    BonusWithdrawalModuleProvider,
    ProjectInfoModuleProvider {

    fun getRootComponentFactory(): RootComponent.Factory

    fun providesStoreFactory(): StoreFactory

    fun provideDataStore(): DataStore<Preferences>

    @Component.Builder
    interface Builder {
        // context must be called before build, which otherwise throws IllegalStateException; the
        // Context given becomes available for injection anywhere in the graph.
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): AppComponent
    }
}
