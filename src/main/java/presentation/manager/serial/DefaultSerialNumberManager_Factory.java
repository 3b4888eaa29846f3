/*
 * Supplies Dagger with DefaultSerialNumberManager objects that take no constructor arguments.
 * create hands back one shared factory, and get builds a new manager for each request through
 * newInstance.
 */
package presentation.manager.serial;

import dagger.internal.Factory;

public final class DefaultSerialNumberManager_Factory implements Factory<DefaultSerialNumberManager> {
    @Override
    public DefaultSerialNumberManager get() {
        return newInstance();
    }

    public static DefaultSerialNumberManager_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultSerialNumberManager newInstance() {
        return new DefaultSerialNumberManager();
    }

    /**
     * Lazy holder: INSTANCE exists only after create first touches this class.
     */
    private static final class InstanceHolder {
        private static final DefaultSerialNumberManager_Factory INSTANCE = new DefaultSerialNumberManager_Factory();
    }
}
