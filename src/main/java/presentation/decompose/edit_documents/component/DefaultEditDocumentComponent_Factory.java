/*
 * Creates DefaultEditDocumentComponent instances by combining one injected dependency, the
 * EditDocumentStoreFactory from a provider, with five values the caller supplies at creation time:
 * four callbacks and a ComponentContext. This class is not a Dagger Factory itself; the matching
 * _Impl class wraps it so it can be injected as DefaultEditDocumentComponent.Factory.
 */
package presentation.decompose.edit_documents.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.edit_documents.store.EditDocumentStoreFactory;

public final class DefaultEditDocumentComponent_Factory {
  private final Provider<EditDocumentStoreFactory> documentStoreFactoryProvider;

  public DefaultEditDocumentComponent_Factory(
      Provider<EditDocumentStoreFactory> documentStoreFactoryProvider) {
    this.documentStoreFactoryProvider = documentStoreFactoryProvider;
  }

  /**
   * The provider is queried once per component, and the caller's arguments are forwarded by
   * position. The order navBackStack, editClick, submit, navigateMainSettings has to match
   * newInstance, because the types alone cannot catch a mix-up.
   */
  public DefaultEditDocumentComponent get(Function0<Unit> navBackStack,
      Function0<Unit> editClick, Function0<Unit> submit,
      Function0<Unit> navigateMainSettings, ComponentContext componentContext) {
    return newInstance(documentStoreFactoryProvider.get(), navBackStack, editClick, submit, navigateMainSettings, componentContext);
  }

  public static DefaultEditDocumentComponent_Factory create(
      Provider<EditDocumentStoreFactory> documentStoreFactoryProvider) {
    return new DefaultEditDocumentComponent_Factory(documentStoreFactoryProvider);
  }

  /**
   * Lets callers build the component directly with every argument in hand, skipping the provider.
   */
  public static DefaultEditDocumentComponent newInstance(
      EditDocumentStoreFactory documentStoreFactory, Function0<Unit> navBackStack,
      Function0<Unit> editClick, Function0<Unit> submit,
      Function0<Unit> navigateMainSettings, ComponentContext componentContext) {
    return new DefaultEditDocumentComponent(documentStoreFactory, navBackStack, editClick, submit, navigateMainSettings, componentContext);
  }
}
