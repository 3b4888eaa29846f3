package presentation.decompose.materials.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import presentation.decompose.materials.store.MaterialsScreenStoreFactory;

/**
 * This does not implement Factory. The screen needs values only known at run time: the topic id,
 * the callbacks and the component context. Only the store factory comes from a provider, and the
 * rest are passed to get().
 */
public final class DefaultMaterialsScreenComponent_Factory {
  private final Provider<MaterialsScreenStoreFactory> materialsScreenStoreFactoryProvider;

  public DefaultMaterialsScreenComponent_Factory(
      Provider<MaterialsScreenStoreFactory> materialsScreenStoreFactoryProvider) {
    this.materialsScreenStoreFactoryProvider = materialsScreenStoreFactoryProvider;
  }

  /**
   * The store factory provider is resolved on every call. All other arguments are forwarded
   * unchanged.
   */
  public DefaultMaterialsScreenComponent get(int topicId, Function0<Unit> onClose,
      Function0<Unit> onTestClick, Function2<? super String, ? super Integer, Unit> onNavigateToGame,
      Function0<Unit> onNavigateToRaisePreview, Function1<? super Boolean, Unit> onCheckHasPremium,
      ComponentContext componentContext) {
    return newInstance(materialsScreenStoreFactoryProvider.get(), topicId, onClose, onTestClick, onNavigateToGame, onNavigateToRaisePreview, onCheckHasPremium, componentContext);
  }

  public static DefaultMaterialsScreenComponent_Factory create(
      Provider<MaterialsScreenStoreFactory> materialsScreenStoreFactoryProvider) {
    return new DefaultMaterialsScreenComponent_Factory(materialsScreenStoreFactoryProvider);
  }

  /**
   * The store factory comes first, followed by the run-time values in the same order as get().
   */
  public static DefaultMaterialsScreenComponent newInstance(
      MaterialsScreenStoreFactory materialsScreenStoreFactory, int topicId, Function0<Unit> onClose,
      Function0<Unit> onTestClick, Function2<? super String, ? super Integer, Unit> onNavigateToGame,
      Function0<Unit> onNavigateToRaisePreview, Function1<? super Boolean, Unit> onCheckHasPremium,
      ComponentContext componentContext) {
    return new DefaultMaterialsScreenComponent(materialsScreenStoreFactory, topicId, onClose, onTestClick, onNavigateToGame, onNavigateToRaisePreview, onCheckHasPremium, componentContext);
  }
}
