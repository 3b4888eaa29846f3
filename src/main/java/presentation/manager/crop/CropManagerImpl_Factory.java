/*
 * Hands Dagger a shared, field-free factory for CropManagerImpl, where get delegates to
 * newInstance and so yields a fresh manager each time.
 */
package presentation.manager.crop;

import dagger.internal.Factory;

public final class CropManagerImpl_Factory implements Factory<CropManagerImpl> {
    @Override
    public CropManagerImpl get() {
        return newInstance();
    }

    public static CropManagerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CropManagerImpl newInstance() {
        return new CropManagerImpl();
    }

    /**
     * Initialized on first use of create, and guarded by the JVM against concurrent creation.
     */
    private static final class InstanceHolder {
        private static final CropManagerImpl_Factory INSTANCE = new CropManagerImpl_Factory();
    }
}
