/*
 * Dependency-free Dagger factory for CheckManagerImpl. The same factory is reused for every create
 * call, and each get builds a new CheckManagerImpl through newInstance.
 */
package presentation.manager.check;

import dagger.internal.Factory;

public final class CheckManagerImpl_Factory implements Factory<CheckManagerImpl> {
    @Override
    public CheckManagerImpl get() {
        return newInstance();
    }

    public static CheckManagerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CheckManagerImpl newInstance() {
        return new CheckManagerImpl();
    }

    /**
     * Class initialization makes this a lazy, thread-safe singleton.
     */
    private static final class InstanceHolder {
        private static final CheckManagerImpl_Factory INSTANCE = new CheckManagerImpl_Factory();
    }
}
