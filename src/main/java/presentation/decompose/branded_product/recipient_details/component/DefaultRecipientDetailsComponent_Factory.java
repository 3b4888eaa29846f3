/*
 * Creates DefaultRecipientDetailsComponent objects from an injected RecipientDetailsStoreFactory
 * and three caller-supplied values: a back callback, a callback that receives a
 * RecipientDetailsInfoModel, and a ComponentContext. Because get() needs runtime arguments, the
 * class does not implement Dagger's Factory. DefaultRecipientDetailsComponent_Factory_Impl exposes
 * it through the component's Factory interface.
 */
package presentation.decompose.branded_product.recipient_details.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.branded_product.recipient_details.store.RecipientDetailsStoreFactory;
import presentation.model.branded_products.RecipientDetailsInfoModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultRecipientDetailsComponent_Factory {
  // The only injected dependency, read once for each component that get() builds.
  private final Provider<RecipientDetailsStoreFactory> recipientDetailsStoreProvider;

  public DefaultRecipientDetailsComponent_Factory(
      Provider<RecipientDetailsStoreFactory> recipientDetailsStoreProvider) {
    this.recipientDetailsStoreProvider = recipientDetailsStoreProvider;
  }

  // navigateDeliveries may be a function that takes RecipientDetailsInfoModel or any supertype of
  // it. The store factory is fetched from the provider on each call.
  public DefaultRecipientDetailsComponent get(Function0<Unit> onBackClicked,
      Function1<? super RecipientDetailsInfoModel, Unit> navigateDeliveries,
      ComponentContext componentContext) {
    return newInstance(recipientDetailsStoreProvider.get(), onBackClicked, navigateDeliveries, componentContext);
  }

  // Static counterpart of the constructor, taking the single store-factory provider.
  public static DefaultRecipientDetailsComponent_Factory create(
      Provider<RecipientDetailsStoreFactory> recipientDetailsStoreProvider) {
    return new DefaultRecipientDetailsComponent_Factory(recipientDetailsStoreProvider);
  }

  // Used by get(), and callable directly with a store factory the caller already holds. Each
  // argument goes to the component constructor as given.
  public static DefaultRecipientDetailsComponent newInstance(
      RecipientDetailsStoreFactory recipientDetailsStore, Function0<Unit> onBackClicked,
      Function1<? super RecipientDetailsInfoModel, Unit> navigateDeliveries,
      ComponentContext componentContext) {
    return new DefaultRecipientDetailsComponent(recipientDetailsStore, onBackClicked, navigateDeliveries, componentContext);
  }
}
