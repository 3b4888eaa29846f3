package com.example.sales_report.presentation.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Аннотация для реализации scope.
 * */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SalesReportScope
