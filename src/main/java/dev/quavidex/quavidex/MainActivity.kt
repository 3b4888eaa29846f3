/*
 * Sets up the app at launch: it builds the Dagger app component, derives the feature components
 * from it, wraps the graph's DataStore in a helper, and asks the graph for a root navigation
 * component built with that helper and a Decompose context. A lifecycle-bound coroutine then
 * collects the selected theme and maps it onto AppCompat's night mode, while Compose renders the
 * root inside the app theme. The app component has to be built before anything that is created
 * from it.
 */
package dev.quavidex.quavidex

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope

import com.arkivanov.decompose.defaultComponentContext
import com.lanlaria.common_info.di.component.DaggerProjectInfoComponent
import com.lanlaria.common_info.di.component.ProjectInfoComponent

import component.root.component.RootComponent

import datastore.DataStoreHelperImpl
import datastore.ThemeOption

import dev.quavidex.quavidex.di.AppComponent
import dev.quavidex.quavidex.di.DaggerAppComponent

import di.DaggerReceiptRegistrationComponent
import di.ReceiptRegistrationComponent
import di.component.AuthComponent
import di.component.BonusWithdrawalComponent
import di.component.DaggerAuthComponent
import di.component.DaggerBonusWithdrawalComponent
import di.component.DaggerTaskComponent
import di.component.TaskComponent

import kotlinx.coroutines.launch

import theme.QuaviDexTheme
import ui.RootContent

class MainActivity : AppCompatActivity() {

    private lateinit var appComponent: AppComponent
    private lateinit var authComponent: AuthComponent
    private lateinit var taskComponent: TaskComponent
    private lateinit var receiptComponent: ReceiptRegistrationComponent
    private lateinit var bonusWithdrawalComponent: BonusWithdrawalComponent
    private lateinit var projectInfoComponent: ProjectInfoComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built first because every component created below and the root factory come from this
        // graph.
        appComponent = DaggerAppComponent.builder()
            .context(this)
            .build()

        authComponent = DaggerAuthComponent.factory().create(appComponent)
        taskComponent = DaggerTaskComponent.factory().create(appComponent)
        receiptComponent = DaggerReceiptRegistrationComponent.factory().create(appComponent)
        bonusWithdrawalComponent =
            DaggerBonusWithdrawalComponent.factory().create(appComponent)
        projectInfoComponent = DaggerProjectInfoComponent.factory().create(appComponent)

        // The same helper instance goes to the root component and to the theme collector, so both
        // read and write one settings store.
        val dataStore = appComponent.provideDataStore()

        val dataStoreHelper = DataStoreHelperImpl(
                dataStore = dataStore,
                context = this,
        )

        // defaultComponentContext binds the root's lifecycle and saved state to this activity, so
        // it is called during onCreate.
        val root: RootComponent = appComponent.getRootComponentFactory().invoke(
            dataStoreHelper,
            defaultComponentContext(),
        )

        // lifecycleScope cancels this collection when the activity is destroyed, and every theme
        // it emits reapplies the global night mode.
        lifecycleScope.launch {
            dataStoreHelper.selectedTheme.collect { theme ->
                applyTheme(theme)
            }
        }

        enableEdgeToEdge()
        setContent {
            QuaviDexTheme {
                RootContent(root)
            }
        }
    }
}

/**
 * Sets the process-wide AppCompat night mode, which AppCompat may apply by recreating running
 * activities. Any ThemeOption value not listed here leaves the mode unchanged.
 */
private fun applyTheme(themeOption: ThemeOption) {
    when (themeOption) {
        ThemeOption.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        ThemeOption.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        ThemeOption.SYSTEM -> {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        else -> {}
    }
}
