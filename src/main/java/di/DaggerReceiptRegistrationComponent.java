/*
 * Supplies ReceiptRegistrationComponent objects through a static factory: callers get a Factory
 * from factory() and pass a ReceiptModuleProvider to create, which rejects null and returns a new
 * component.
 */
package di;

import dagger.internal.Preconditions;

import di.providers.ReceiptModuleProvider;

@SuppressWarnings("all")
public final class DaggerReceiptRegistrationComponent {

    private DaggerReceiptRegistrationComponent() {}

    public static ReceiptRegistrationComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ReceiptRegistrationComponent.Factory {

        @Override
        public ReceiptRegistrationComponent create(ReceiptModuleProvider receiptModuleProvider) {
            // A null provider throws here, before any component exists; a non-null one is handed
            // to the constructor, whose body is empty.
            Preconditions.checkNotNull(receiptModuleProvider);
            return new ReceiptRegistrationComponentImpl(receiptModuleProvider);
        }
    }

    private static final class ReceiptRegistrationComponentImpl implements ReceiptRegistrationComponent  {

        private final ReceiptRegistrationComponentImpl receiptRegistrationComponentImpl = this;

        private ReceiptRegistrationComponentImpl(ReceiptModuleProvider receiptModuleProvider) {

        }
    }
}
