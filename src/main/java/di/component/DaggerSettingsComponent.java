/*
 * Supplies SettingsComponent objects: factory() creates a Factory, and its create method
 * null-checks the SettingsModuleProvider from the di.provides package before constructing a
 * component.
 */
package di.component;

import dagger.internal.Preconditions;

import di.provides.SettingsModuleProvider;

@SuppressWarnings("all")
public final class DaggerSettingsComponent {

    private DaggerSettingsComponent() {}

    public static SettingsComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements SettingsComponent.Factory {

        @Override
        public SettingsComponent create(SettingsModuleProvider settingsModuleProvider) {
            Preconditions.checkNotNull(settingsModuleProvider);
            return new SettingsComponentImpl(settingsModuleProvider);
        }
    }

    private static final class SettingsComponentImpl implements SettingsComponent  {

        /**
         * Self-reference set at construction; nothing else is stored in the component, as the
         * constructor body is empty.
         */
        private final SettingsComponentImpl settingsComponentImpl = this;

        private SettingsComponentImpl(SettingsModuleProvider settingsModuleProvider) {

        }
    }
}
