/*
 * Supplies BonusWithdrawalComponent objects in two steps: factory() hands out a fresh Factory, and
 * create turns a BonusWithdrawalModuleProvider into a new component after a null check.
 */
package di.component;

import dagger.internal.Preconditions;

import di.providers.BonusWithdrawalModuleProvider;

@SuppressWarnings("all")
public final class DaggerBonusWithdrawalComponent {

    private DaggerBonusWithdrawalComponent() {}

    public static BonusWithdrawalComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements BonusWithdrawalComponent.Factory {

        @Override
        public BonusWithdrawalComponent create(BonusWithdrawalModuleProvider bonusWithdrawalModuleProvider) {
            // Throws for a null provider, so create never returns a component built from null;
            // each call returns a distinct instance.
            Preconditions.checkNotNull(bonusWithdrawalModuleProvider);
            return new BonusWithdrawalComponentImpl(bonusWithdrawalModuleProvider);
        }
    }

    private static final class BonusWithdrawalComponentImpl implements BonusWithdrawalComponent  {

        private final BonusWithdrawalComponentImpl bonusWithdrawalComponentImpl = this;

        private BonusWithdrawalComponentImpl(BonusWithdrawalModuleProvider bonusWithdrawalModuleProvider) {

        }
    }
}
