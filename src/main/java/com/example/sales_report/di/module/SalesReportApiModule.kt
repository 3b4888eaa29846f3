/*
 * Declares an empty class with no members or annotations.
 */
package com.example.sales_report.di.module

class SalesReportApiModule
