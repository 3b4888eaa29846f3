/*
 * Supplies AuthComponent objects: factory() returns a new Factory on each call, and its create
 * method checks the AuthModuleProvider for null before building a component from it.
 */
package di.component;

import dagger.internal.Preconditions;

import di.providers.AuthModuleProvider;

@SuppressWarnings("all")
public final class DaggerAuthComponent {

    private DaggerAuthComponent() {}

    public static di.component.AuthComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements di.component.AuthComponent.Factory {

        @Override
        public di.component.AuthComponent create(AuthModuleProvider authModuleProvider) {
            Preconditions.checkNotNull(authModuleProvider);
            return new AuthComponentImpl(authModuleProvider);
        }
    }

    private static final class AuthComponentImpl implements di.component.AuthComponent  {

        /**
         * Holds a reference to this same instance; the constructor takes the provider but keeps
         * none of it.
         */
        private final AuthComponentImpl authComponentImpl = this;

        private AuthComponentImpl(AuthModuleProvider authModuleProvider) {

        }

    }
}
