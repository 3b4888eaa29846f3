/*
 * Lets the graph hand out a DefaultDocumentComponent.Factory by wrapping
 * DefaultDocumentComponent_Factory. create places one adapter into an InstanceFactory, so the
 * Provider returns that same object on every get.
 */
package presentation.decompose.documents.component;

import com.arkivanov.decompose.ComponentContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements DefaultDocumentComponent.Factory by handing onBack, editClick and the context to the
 * delegate in the same order.
 */
public final class DefaultDocumentComponent_Factory_Impl implements DefaultDocumentComponent.Factory {
  private final DefaultDocumentComponent_Factory delegateFactory;

  /**
   * Package-private, so outside this package instances come only through create.
   */
  DefaultDocumentComponent_Factory_Impl(DefaultDocumentComponent_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultDocumentComponent invoke(Function0<Unit> onBack, Function0<Unit> editClick,
      ComponentContext componentContext) {
    return delegateFactory.get(onBack, editClick, componentContext);
  }

  /**
   * The adapter is built once here; each component it later creates still triggers a fresh store
   * factory lookup in the delegate.
   */
  public static Provider<DefaultDocumentComponent.Factory> create(
      DefaultDocumentComponent_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultDocumentComponent_Factory_Impl(delegateFactory));
  }
}
