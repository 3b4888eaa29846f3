/*
 * Builds DefaultKnaufRegFieldsComponent instances from a KnaufRegFieldsStoreFactory taken from an
 * injected provider, plus back and next callbacks and a ComponentContext supplied per call. get
 * fetches the store factory and passes everything to the static newInstance, which calls the
 * constructor. create just wraps the provider.
 */
package presentation.decompose.registration.knauf_reg_fields.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.registration.knauf_reg_fields.store.KnaufRegFieldsStoreFactory;

public final class DefaultKnaufRegFieldsComponent_Factory {
  /**
   * Only read inside get, so constructing this factory requests no store factory.
   */
  private final Provider<KnaufRegFieldsStoreFactory> storeFactoryProvider;

  public DefaultKnaufRegFieldsComponent_Factory(
      Provider<KnaufRegFieldsStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  /**
   * Calls the provider per component, so sharing a store factory depends on that provider. The
   * onBack, nextClick order mirrors the constructor.
   */
  public DefaultKnaufRegFieldsComponent get(Function0<Unit> onBack, Function0<Unit> nextClick,
      ComponentContext componentContext) {
    return newInstance(storeFactoryProvider.get(), onBack, nextClick, componentContext);
  }

  /**
   * Static entry used when wiring the graph; it performs no provider lookups.
   */
  public static DefaultKnaufRegFieldsComponent_Factory create(
      Provider<KnaufRegFieldsStoreFactory> storeFactoryProvider) {
    return new DefaultKnaufRegFieldsComponent_Factory(storeFactoryProvider);
  }

  public static DefaultKnaufRegFieldsComponent newInstance(KnaufRegFieldsStoreFactory storeFactory,
      Function0<Unit> onBack, Function0<Unit> nextClick, ComponentContext componentContext) {
    return new DefaultKnaufRegFieldsComponent(storeFactory, onBack, nextClick, componentContext);
  }
}
