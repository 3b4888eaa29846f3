/*
 * Qualifier that lets Dagger tell this binding apart from same-typed bindings; kept in class
 * files.
 */
package di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BrandedUrl
