/*
 * Adapts DefaultEditDocumentComponent_Factory to the DefaultEditDocumentComponent.Factory
 * interface so the caller-supplied arguments can be passed through invoke. create wraps one
 * adapter in an InstanceFactory, so every lookup of that provider yields the same adapter object,
 * and every component built through it goes through the one delegate.
 */
package presentation.decompose.edit_documents.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultEditDocumentComponent_Factory_Impl implements DefaultEditDocumentComponent.Factory {
  private final DefaultEditDocumentComponent_Factory delegateFactory;

  DefaultEditDocumentComponent_Factory_Impl(DefaultEditDocumentComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultEditDocumentComponent invoke(Function0<Unit> navigateBack,
      Function0<Unit> editClick, Function0<Unit> submit,
      Function0<Unit> navigateMainSettings, ComponentContext componentContext) {
    // navigateBack is passed into the delegate's navBackStack slot; the other arguments keep their
    // order.
    return delegateFactory.get(navigateBack, editClick, submit, navigateMainSettings, componentContext);
  }

  public static Provider<DefaultEditDocumentComponent.Factory> create(
      DefaultEditDocumentComponent_Factory delegateFactory) {
    // The package-private constructor means adapters are normally obtained through this method.
    return InstanceFactory.create(new DefaultEditDocumentComponent_Factory_Impl(delegateFactory));
  }
}
