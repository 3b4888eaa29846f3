/*
 * Dagger component scoped to BonusWithdrawalScope that installs no modules, so its graph holds
 * only what the BonusWithdrawalModuleProvider passed to the factory exposes.
 */
package di.component

import dagger.Component

import di.providers.BonusWithdrawalModuleProvider

import presentation.di.BonusWithdrawalScope

@BonusWithdrawalScope
@Component(
    dependencies = [BonusWithdrawalModuleProvider::class]
)
interface BonusWithdrawalComponent {

    @Component.Factory
    interface Factory {
        fun create(provider: BonusWithdrawalModuleProvider): BonusWithdrawalComponent
    }
}
