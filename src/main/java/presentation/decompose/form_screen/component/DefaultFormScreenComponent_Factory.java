/*
 * Assembles DefaultFormScreenComponent instances by pairing a FormScreenStoreFactory taken from a
 * provider with the navigateBack callback and ComponentContext given per call. The static create
 * wraps a provider, get resolves it and forwards to newInstance, and newInstance calls the
 * constructor directly, so a caller already holding a store factory can skip the provider.
 */
package presentation.decompose.form_screen.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.form_screen.store.FormScreenStoreFactory;

/**
 * Builds a DefaultFormScreenComponent from the injected store factory plus the navigateBack
 * callback and component context that the caller supplies.
 */
public final class DefaultFormScreenComponent_Factory {
  /**
   * Queried on every get call rather than once here, so the provider's own binding decides whether
   * components share a store factory.
   */
  private final Provider<FormScreenStoreFactory> formScreenStoreFactoryProvider;

  public DefaultFormScreenComponent_Factory(
      Provider<FormScreenStoreFactory> formScreenStoreFactoryProvider) {
    this.formScreenStoreFactoryProvider = formScreenStoreFactoryProvider;
  }

  public DefaultFormScreenComponent get(Function0<Unit> navigateBack,
      ComponentContext componentContext) {
    return newInstance(formScreenStoreFactoryProvider.get(), navigateBack, componentContext);
  }

  public static DefaultFormScreenComponent_Factory create(
      Provider<FormScreenStoreFactory> formScreenStoreFactoryProvider) {
    return new DefaultFormScreenComponent_Factory(formScreenStoreFactoryProvider);
  }

  public static DefaultFormScreenComponent newInstance(
      FormScreenStoreFactory formScreenStoreFactory,
      Function0<Unit> navigateBack, ComponentContext componentContext) {
    return new DefaultFormScreenComponent(formScreenStoreFactory, navigateBack, componentContext);
  }
}
