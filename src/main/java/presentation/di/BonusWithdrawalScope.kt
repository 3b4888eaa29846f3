/*
 * Declares a javax.inject scope annotation, kept at runtime, for scoped bindings.
 */
package presentation.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BonusWithdrawalScope
