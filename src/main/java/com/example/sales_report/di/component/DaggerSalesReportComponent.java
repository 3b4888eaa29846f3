/*
 * Builds SalesReportComponent instances. factory() returns a new Factory each time. Its create
 * method passes the SalesReportModuleProvider through Dagger's Preconditions.checkNotNull, so a
 * null argument throws NullPointerException before the implementation is constructed.
 */
package com.example.sales_report.di.component;

import com.example.sales_report.di.provider.SalesReportModuleProvider;

import dagger.internal.Preconditions;

public final class DaggerSalesReportComponent {
  private DaggerSalesReportComponent() {
  }

  public static SalesReportComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SalesReportComponent.Factory {
    @Override
    public SalesReportComponent create(SalesReportModuleProvider deps) {
      Preconditions.checkNotNull(deps);
      return new SalesReportComponentImpl(deps);
    }
  }

  private static final class SalesReportComponentImpl implements SalesReportComponent {
    private final SalesReportComponentImpl salesReportComponentImpl = this;

    private SalesReportComponentImpl(SalesReportModuleProvider salesReportModuleProviderParam) {

    }
  }
}
