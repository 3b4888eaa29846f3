/*
 * Supplies the way to build ProjectInfoComponent: factory returns a Factory, and that Factory's
 * create turns a ProjectInfoModuleProvider into a ProjectInfoComponentImpl.
 */
package com.lanlaria.common_info.di.component;

import com.lanlaria.common_info.di.providers.ProjectInfoModuleProvider;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerProjectInfoComponent {
  private DaggerProjectInfoComponent() {
  }

  // Each call returns a fresh Factory, which holds no state of its own.
  public static ProjectInfoComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ProjectInfoComponent.Factory {
    @Override
    public ProjectInfoComponent create(ProjectInfoModuleProvider moduleProvider) {
      // A null moduleProvider throws a NullPointerException here, before any component object
      // exists.
      Preconditions.checkNotNull(moduleProvider);
      return new ProjectInfoComponentImpl(moduleProvider);
    }
  }

  private static final class ProjectInfoComponentImpl implements ProjectInfoComponent {
    private final ProjectInfoComponentImpl projectInfoComponentImpl = this;

    private ProjectInfoComponentImpl(ProjectInfoModuleProvider moduleProviderParam) {

    }
  }
}
