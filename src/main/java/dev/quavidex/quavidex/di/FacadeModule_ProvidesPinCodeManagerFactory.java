/*
 * Adapts FacadeModule's providesPinCodeManager into a Dagger Factory for PinCodeControllerManager,
 * holding the module and passing each get() to the static providesPinCodeManager.
 */
package dev.quavidex.quavidex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import presentation.manager.PinCodeControllerManager;

public final class FacadeModule_ProvidesPinCodeManagerFactory implements Factory<PinCodeControllerManager> {
  private final FacadeModule module;

  public FacadeModule_ProvidesPinCodeManagerFactory(FacadeModule module) {
    this.module = module;
  }

  @Override
  public PinCodeControllerManager get() {
    return providesPinCodeManager(module);
  }

  public static FacadeModule_ProvidesPinCodeManagerFactory create(FacadeModule module) {
    return new FacadeModule_ProvidesPinCodeManagerFactory(module);
  }

  public static PinCodeControllerManager providesPinCodeManager(FacadeModule instance) {
    // Whether one instance or many is returned depends on the module method, and a null return
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPinCodeManager());
  }
}
