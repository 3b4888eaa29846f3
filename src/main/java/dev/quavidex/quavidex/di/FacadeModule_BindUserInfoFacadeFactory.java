/*
 * Exposes FacadeModule's bindUserInfoFacade method as a Dagger Factory for UserInfoFacade. get()
 * forwards to the static helper, which calls the module and rejects a null result.
 */
package dev.quavidex.quavidex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import presentation.facade.UserInfoFacade;

public final class FacadeModule_BindUserInfoFacadeFactory implements Factory<UserInfoFacade> {
  private final FacadeModule module;

  public FacadeModule_BindUserInfoFacadeFactory(FacadeModule module) {
    this.module = module;
  }

  @Override
  public UserInfoFacade get() {
    return bindUserInfoFacade(module);
  }

  public static FacadeModule_BindUserInfoFacadeFactory create(FacadeModule module) {
    return new FacadeModule_BindUserInfoFacadeFactory(module);
  }

  public static UserInfoFacade bindUserInfoFacade(FacadeModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.bindUserInfoFacade());
  }
}
