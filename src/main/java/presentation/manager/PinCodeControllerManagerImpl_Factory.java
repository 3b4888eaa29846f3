/*
 * Provides Dagger with PinCodeControllerManagerImpl objects that need no dependencies. The factory
 * holds no fields, so sharing the one from create is harmless, and each get call constructs a new
 * manager.
 */
package presentation.manager;

import dagger.internal.Factory;

public final class PinCodeControllerManagerImpl_Factory implements Factory<PinCodeControllerManagerImpl> {
    @Override
    public PinCodeControllerManagerImpl get() {
        return newInstance();
    }

    public static PinCodeControllerManagerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PinCodeControllerManagerImpl newInstance() {
        return new PinCodeControllerManagerImpl();
    }

    /**
     * Loaded only on first access, so INSTANCE is built lazily, exactly once, without explicit
     * locking.
     */
    private static final class InstanceHolder {
        private static final PinCodeControllerManagerImpl_Factory INSTANCE = new PinCodeControllerManagerImpl_Factory();
    }
}
