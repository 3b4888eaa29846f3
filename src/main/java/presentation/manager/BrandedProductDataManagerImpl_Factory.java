/*
 * Lets Dagger obtain BrandedProductDataManagerImpl objects without arguments. create returns one
 * shared factory, while get and newInstance build a new manager on every call, because the factory
 * caches no instance.
 */
package presentation.manager;

import dagger.internal.Factory;

public final class BrandedProductDataManagerImpl_Factory implements Factory<BrandedProductDataManagerImpl> {
    @Override
    public BrandedProductDataManagerImpl get() {
        return newInstance();
    }

    public static BrandedProductDataManagerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BrandedProductDataManagerImpl newInstance() {
        return new BrandedProductDataManagerImpl();
    }

    /**
     * Holder-class idiom: the factory is created only when create first runs, and JVM class
     * initialization guards that against races.
     */
    private static final class InstanceHolder {
        private static final BrandedProductDataManagerImpl_Factory INSTANCE = new BrandedProductDataManagerImpl_Factory();
    }
}
