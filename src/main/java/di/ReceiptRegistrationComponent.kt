/*
 * Dagger component under ReceiptScope whose only inputs are the provision methods of the
 * ReceiptModuleProvider handed to its factory.
 */
package di

import dagger.Component

import di.providers.ReceiptModuleProvider

import presentation.di.helper.ReceiptScope

@ReceiptScope
@Component(dependencies = [ReceiptModuleProvider::class])
interface ReceiptRegistrationComponent {
    @Component.Factory
    interface Factory {
        fun create(provider: ReceiptModuleProvider): ReceiptRegistrationComponent
    }
}
