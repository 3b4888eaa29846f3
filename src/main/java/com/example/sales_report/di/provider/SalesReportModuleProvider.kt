/*
 * This is the dependency interface for the sales-report component, and it adds nothing beyond what
 * BaseDataStoreHelperDependencyProvider declares.
 */
package com.example.sales_report.di.provider

import di.providers.BaseDataStoreHelperDependencyProvider

interface SalesReportModuleProvider : BaseDataStoreHelperDependencyProvider
