package dev.quavidex.quavidex

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import component.sales_report.SalesReportRootComponent
import dev.quavidex.quavidex.di.DaggerAppComponent
import javax.inject.Provider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import theme.QuaviDexTheme
import ui.SalesReportContent

/**
 * Job 32: the sales report. The bottom bar opens it only for the SalesRepresentative role, which
 * nothing in the app sets, so no tap reaches it: the test takes the sales-report root factory the
 * real Dagger graph hands to the bottom navigation and shows it in the logged-in app.
 */
@RunWith(AndroidJUnit4::class)
class SalesReportTest : AppTest() {

    private fun salesReportRoot(): SalesReportRootComponent {
        val graph = DaggerAppComponent.builder().context(rule.activity).build()
        val provider = graph.javaClass.getDeclaredField("salesReportRootComponentFactoryProvider")
            .apply { isAccessible = true }.get(graph) as Provider<*>
        return (provider.get() as SalesReportRootComponent.Factory).invoke(
            navigateSettings = {},
            navigateWithdraw = {},
            componentContext = DefaultComponentContext(LifecycleRegistry().apply { resume() }),
        )
    }

    @Test
    fun shipmentListOpensAShipmentWithItsSkuLines() {
        logInToMain()
        rule.runOnUiThread {
            val root = salesReportRoot()
            rule.activity.setContent { QuaviDexTheme { SalesReportContent(component = root) } }
        }
        waitForText("НЧ-00004890")
        val list = screenTexts()
        assertTrue("balance from the log-in's bonus summary: $list", list.any { it.filter(Char::isDigit) == "1200" })
        assertTrue(list.toString(), list.contains("3 SKU"))

        rule.onNodeWithText("НЧ-00004890").performClick()
        waitForText("Отгрузка")
        val details = screenTexts()
        assertTrue(details.toString(), details.contains("НЧ-00004890"))
        // Three SKU lines, each with its amount.
        assertTrue(details.toString(), details.count { it.endsWith(" шт.") } == 3)

        rule.onAllNodes(hasClickAction()).onFirst().performClick() // the app bar's back
        waitForText("НП-01293101")
        assertTrue(screenTexts().toString(), "Отгрузка" !in screenTexts())
    }
}
