/*
 * Builds DefaultDocumentComponent objects from an injected DocumentStoreFactory plus two callbacks
 * and a ComponentContext supplied for each build. Because get takes runtime arguments, it
 * implements no Dagger Factory; DefaultDocumentComponent_Factory_Impl adapts it to
 * DefaultDocumentComponent.Factory.
 */
package presentation.decompose.documents.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.documents.store.DocumentStoreFactory;

public final class DefaultDocumentComponent_Factory {
  private final Provider<DocumentStoreFactory> documentStoreFactoryProvider;

  public DefaultDocumentComponent_Factory(
      Provider<DocumentStoreFactory> documentStoreFactoryProvider) {
    this.documentStoreFactoryProvider = documentStoreFactoryProvider;
  }

  /**
   * onBack and editClick share the type Function0<Unit>. Exchanging them compiles but swaps the
   * two behaviours.
   */
  public DefaultDocumentComponent get(Function0<Unit> onBack, Function0<Unit> editClick,
      ComponentContext componentContext) {
    // The store factory provider is resolved on each call, so every component gets whatever that
    // provider returns then.
    return newInstance(documentStoreFactoryProvider.get(), onBack, editClick, componentContext);
  }

  public static DefaultDocumentComponent_Factory create(
      Provider<DocumentStoreFactory> documentStoreFactoryProvider) {
    return new DefaultDocumentComponent_Factory(documentStoreFactoryProvider);
  }

  /**
   * Static path taking a resolved store factory, with the remaining arguments in the constructor's
   * order.
   */
  public static DefaultDocumentComponent newInstance(DocumentStoreFactory documentStoreFactory,
      Function0<Unit> onBack, Function0<Unit> editClick, ComponentContext componentContext) {
    return new DefaultDocumentComponent(documentStoreFactory, onBack, editClick, componentContext);
  }
}
