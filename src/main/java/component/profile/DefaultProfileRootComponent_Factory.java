/*
 * Creates a DefaultProfileRootComponent by pairing two child-component factories, pulled from
 * injected providers, with four callbacks and a component context supplied on each get call.
 * DefaultProfileRootComponent_Factory_Impl reaches this class through get. The static newInstance
 * is the one place that calls the constructor, whether it is reached through get or called
 * directly.
 */
package component.profile;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.code.component.CodeComponent;
import presentation.decompose.profile.component.ProfileComponent;

/**
 * Builds a DefaultProfileRootComponent from two injected child factories plus four callbacks and a
 * context given on each call. The order of the four callbacks must match the constructor's,
 * because the compiler cannot catch a swap.
 */
public final class DefaultProfileRootComponent_Factory {
  /**
   * Supplies the ProfileComponent.Factory that newInstance passes as the constructor's first
   * argument.
   */
  private final Provider<ProfileComponent.Factory> settingsComponentProvider;

  /**
   * Supplies the CodeComponent.Factory, passed as the constructor's second argument.
   */
  private final Provider<CodeComponent.Factory> codeComponentProvider;

  public DefaultProfileRootComponent_Factory(
      Provider<ProfileComponent.Factory> settingsComponentProvider,
      Provider<CodeComponent.Factory> codeComponentProvider) {
    this.settingsComponentProvider = settingsComponentProvider;
    this.codeComponentProvider = codeComponentProvider;
  }

  /**
   * Calls get on both providers at every call and forwards everything to newInstance, with the
   * callbacks in the order received. What the providers return each time depends on how they are
   * bound.
   */
  public DefaultProfileRootComponent get(Function0<Unit> navBackStack, Function0<Unit> navSettingScreen,
      Function0<Unit> editClick, Function0<Unit> submit, ComponentContext componentContext) {
    return newInstance(settingsComponentProvider.get(), codeComponentProvider.get(), navBackStack, navSettingScreen, editClick, submit, componentContext);
  }

  public static DefaultProfileRootComponent_Factory create(
      Provider<ProfileComponent.Factory> settingsComponentProvider,
      Provider<CodeComponent.Factory> codeComponentProvider) {
    return new DefaultProfileRootComponent_Factory(settingsComponentProvider, codeComponentProvider);
  }

  /**
   * Does no checking of its own; all seven arguments reach the constructor exactly as given.
   */
  public static DefaultProfileRootComponent newInstance(ProfileComponent.Factory settingsComponentFactory,
      CodeComponent.Factory codeComponentFactory, Function0<Unit> navBackStack, Function0<Unit> navSettingScreen,
      Function0<Unit> editClick, Function0<Unit> submit, ComponentContext componentContext) {
    return new DefaultProfileRootComponent(settingsComponentFactory, codeComponentFactory, navBackStack, navSettingScreen, editClick, submit, componentContext);
  }
}
