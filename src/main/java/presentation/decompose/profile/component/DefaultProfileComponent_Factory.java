/*
 * Builds DefaultProfileComponent from an injected ProfileStoreFactory plus caller-supplied values:
 * four no-argument callbacks (back, edit, save, navigate to the code screen) and a Decompose
 * ComponentContext. get obtains the store factory from its provider and passes everything to
 * newInstance, and DefaultProfileComponent_Factory_Impl exposes get through
 * DefaultProfileComponent.Factory.
 */
package presentation.decompose.profile.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.profile.store.ProfileStoreFactory;

public final class DefaultProfileComponent_Factory {
  private final Provider<ProfileStoreFactory> profileStoreFactoryProvider;

  public DefaultProfileComponent_Factory(
      Provider<ProfileStoreFactory> profileStoreFactoryProvider) {
    this.profileStoreFactoryProvider = profileStoreFactoryProvider;
  }

  /**
   * All four callbacks are Function0<Unit>, so the compiler cannot catch a swapped pair; the order
   * here must mirror the DefaultProfileComponent constructor.
   */
  public DefaultProfileComponent get(Function0<Unit> onBack, Function0<Unit> editClick,
      Function0<Unit> saveClick, Function0<Unit> navigateOnCodeScreen, ComponentContext componentContext) {
    return newInstance(profileStoreFactoryProvider.get(), onBack, editClick, saveClick, navigateOnCodeScreen, componentContext);
  }

  public static DefaultProfileComponent_Factory create(
      Provider<ProfileStoreFactory> profileStoreFactoryProvider) {
    return new DefaultProfileComponent_Factory(profileStoreFactoryProvider);
  }

  public static DefaultProfileComponent newInstance(ProfileStoreFactory profileStoreFactory,
      Function0<Unit> onBack, Function0<Unit> editClick, Function0<Unit> saveClick,
      Function0<Unit> navigateOnCodeScreen, ComponentContext componentContext) {
    return new DefaultProfileComponent(profileStoreFactory, onBack, editClick, saveClick, navigateOnCodeScreen, componentContext);
  }
}
