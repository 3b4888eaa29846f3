/*
 * Assembles DefaultSendAnswerComponent objects from one injected dependency, the
 * SendAnswerStoreFactory, plus four values supplied per call. get resolves the store factory from
 * its provider and forwards everything to the static newInstance, which calls the component
 * constructor. DefaultSendAnswerComponent_Factory_Impl wraps this class to serve the
 * DefaultSendAnswerComponent.Factory interface.
 */
package presentation.decompose.send_answer.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.send_answer.store.SendAnswerStoreFactory;
import presentation.ui.model.SendAnswerParams;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultSendAnswerComponent_Factory {
  // This is the only dependency resolved through Dagger; the other constructor arguments arrive
  // through get.
  private final Provider<SendAnswerStoreFactory> storeFactoryProvider;

  public DefaultSendAnswerComponent_Factory(
      Provider<SendAnswerStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  public DefaultSendAnswerComponent get(SendAnswerParams params, Function0<Unit> onBack,
      Function0<Unit> onSendAnswerClick, ComponentContext context) {
    // The store factory is fetched on every call. The caller's arguments pass through unchanged,
    // in the order the constructor takes them, and onBack and onSendAnswerClick share a type.
    return newInstance(storeFactoryProvider.get(), params, onBack, onSendAnswerClick, context);
  }

  // Static equivalent of the public constructor; it stores the provider without resolving it.
  public static DefaultSendAnswerComponent_Factory create(
      Provider<SendAnswerStoreFactory> storeFactoryProvider) {
    return new DefaultSendAnswerComponent_Factory(storeFactoryProvider);
  }

  public static DefaultSendAnswerComponent newInstance(SendAnswerStoreFactory storeFactory,
      SendAnswerParams params, Function0<Unit> onBack, Function0<Unit> onSendAnswerClick,
      ComponentContext context) {
    return new DefaultSendAnswerComponent(storeFactory, params, onBack, onSendAnswerClick, context);
  }
}
