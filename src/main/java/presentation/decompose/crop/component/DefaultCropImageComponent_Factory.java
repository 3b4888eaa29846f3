/*
 * Builds DefaultCropImageComponent objects by pairing a CropImageStoreFactory from an injected
 * provider with a back-navigation callback and a ComponentContext.
 * DefaultCropImageComponent_Factory_Impl forwards its interface calls to get here.
 */
package presentation.decompose.crop.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.crop.store.CropImageStoreFactory;

/**
 * Needs navigateBackStack and a context from the caller for each build, so it is not a Dagger
 * Factory. Only the store factory is injected.
 */
public final class DefaultCropImageComponent_Factory {
  private final Provider<CropImageStoreFactory> cropImageStoreProvider;

  public DefaultCropImageComponent_Factory(
      Provider<CropImageStoreFactory> cropImageStoreProvider) {
    this.cropImageStoreProvider = cropImageStoreProvider;
  }

  public DefaultCropImageComponent get(Function0<Unit> navigateBackStack,
      ComponentContext componentContext) {
    // Resolves the store factory provider on every call, so each component gets a fresh lookup;
    // the provider's scope decides whether components share one store factory.
    return newInstance(cropImageStoreProvider.get(), navigateBackStack, componentContext);
  }

  public static DefaultCropImageComponent_Factory create(
      Provider<CropImageStoreFactory> cropImageStoreProvider) {
    return new DefaultCropImageComponent_Factory(cropImageStoreProvider);
  }

  /**
   * Static path that takes a resolved store factory; get calls it, and it can also build a
   * component without a provider.
   */
  public static DefaultCropImageComponent newInstance(CropImageStoreFactory cropImageStore,
      Function0<Unit> navigateBackStack, ComponentContext componentContext) {
    return new DefaultCropImageComponent(cropImageStore, navigateBackStack, componentContext);
  }
}
