/*
 * Gives Dagger a stateless factory for UserInfoFacadeImpl that needs no dependencies, so each get
 * call goes through newInstance and returns a separately constructed object.
 */
package presentation.facade;

import dagger.internal.Factory;

public final class UserInfoFacadeImpl_Factory implements Factory<UserInfoFacadeImpl> {
    @Override
    public UserInfoFacadeImpl get() {
        return newInstance();
    }

    public static UserInfoFacadeImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserInfoFacadeImpl newInstance() {
        return new UserInfoFacadeImpl();
    }

    /**
     * The JVM builds INSTANCE lazily and thread-safely the first time create reads it, so every
     * caller shares that one factory.
     */
    private static final class InstanceHolder {
        private static final UserInfoFacadeImpl_Factory INSTANCE = new UserInfoFacadeImpl_Factory();
    }
}
