/*
 * Supplies TaskComponent objects through factory() and create, where create null-checks the
 * TaskModuleProvider and then returns a new component instance on every call.
 */
package di.component;

import dagger.internal.Preconditions;

import di.providers.TaskModuleProvider;

@SuppressWarnings("all")
public final class DaggerTaskComponent {

    private DaggerTaskComponent() {}

    public static TaskComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements TaskComponent.Factory {

        @Override
        public TaskComponent create(TaskModuleProvider taskModuleProvider) {
            // Fails fast on a null provider rather than building a component with no module.
            Preconditions.checkNotNull(taskModuleProvider);
            return new TaskComponentImpl(taskModuleProvider);
        }
    }

    private static final class TaskComponentImpl implements TaskComponent  {

        private final TaskComponentImpl taskComponentImpl = this;

        private TaskComponentImpl(TaskModuleProvider taskModuleProvider) {

        }
    }
}
