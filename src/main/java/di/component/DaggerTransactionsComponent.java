/*
 * Supplies TransactionsComponent objects: factory() hands back a new Factory, and create builds a
 * component from an ApiTransactionsProvider after confirming it is not null.
 */
package di.component;

import dagger.internal.Preconditions;

import di.providers.ApiTransactionsProvider;

@SuppressWarnings("all")
public final class DaggerTransactionsComponent {

    private DaggerTransactionsComponent() {}

    public static TransactionsComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements TransactionsComponent.Factory {

        @Override
        public TransactionsComponent create(ApiTransactionsProvider apiTransactionsProvider) {
            // Null input throws here; since create holds no state, separate calls yield separate
            // components with nothing shared between them.
            Preconditions.checkNotNull(apiTransactionsProvider);
            return new TransactionsComponentImpl(apiTransactionsProvider);
        }
    }

    private static final class TransactionsComponentImpl implements TransactionsComponent {

        private final TransactionsComponentImpl transactionsComponentImpl = this;

        private TransactionsComponentImpl(ApiTransactionsProvider apiTransactionsProvider) {

        }

    }
}
