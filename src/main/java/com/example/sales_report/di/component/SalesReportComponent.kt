/*
 * Declares a scoped Dagger component that takes its bindings from a SalesReportModuleProvider
 * dependency and is built only through its factory.
 */
package com.example.sales_report.di.component

import com.example.sales_report.di.provider.SalesReportModuleProvider
import com.example.sales_report.presentation.di.SalesReportScope
import dagger.Component

@SalesReportScope
@Component(dependencies = [SalesReportModuleProvider::class])
interface SalesReportComponent {

  @Component.Factory
  interface Factory {
    /**
     * The provider's exposed methods become bindings available inside this component.
     */
    fun create(provider: SalesReportModuleProvider): SalesReportComponent
  }
}
