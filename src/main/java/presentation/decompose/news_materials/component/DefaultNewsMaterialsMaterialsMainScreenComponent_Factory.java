package presentation.decompose.news_materials.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.news_materials.store.NewsMaterialsMainScreenStoreFactory;

/**
 * Builds DefaultNewsMaterialsMaterialsMainScreenComponent from one injected dependency and the
 * values known only at creation time. The injected dependency is the store factory. The
 * creation-time values are the callbacks, the news id, the materials id and the
 * ComponentContext. It does not implement Factory because get takes arguments.
 */
public final class DefaultNewsMaterialsMaterialsMainScreenComponent_Factory {
  private final Provider<NewsMaterialsMainScreenStoreFactory> newsMaterialsMainScreenStoreFactoryProvider;

  public DefaultNewsMaterialsMaterialsMainScreenComponent_Factory(
      Provider<NewsMaterialsMainScreenStoreFactory> newsMaterialsMainScreenStoreFactoryProvider) {
    this.newsMaterialsMainScreenStoreFactoryProvider = newsMaterialsMainScreenStoreFactoryProvider;
  }

  public DefaultNewsMaterialsMaterialsMainScreenComponent get(Function0<Unit> onSettingsScreenClick,
      Function1<? super Integer, Unit> onCurrentNews, int newsId,
      Function1<? super Integer, Unit> onCurrentMaterials, int materialsId,
      Function0<Unit> onWithdrawScreenClick, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    // The store factory is fetched from its provider on every call. All other arguments pass
    // through unchanged and in the same order.
    return newInstance(newsMaterialsMainScreenStoreFactoryProvider.get(), onSettingsScreenClick, onCurrentNews, newsId, onCurrentMaterials, materialsId, onWithdrawScreenClick, hideAndShowBottomBar, componentContext);
  }

  public static DefaultNewsMaterialsMaterialsMainScreenComponent_Factory create(
      Provider<NewsMaterialsMainScreenStoreFactory> newsMaterialsMainScreenStoreFactoryProvider) {
    return new DefaultNewsMaterialsMaterialsMainScreenComponent_Factory(newsMaterialsMainScreenStoreFactoryProvider);
  }

  /**
   * Argument order must match the component constructor. newsId and materialsId are both int, so
   * swapping them would still compile.
   */
  public static DefaultNewsMaterialsMaterialsMainScreenComponent newInstance(
      NewsMaterialsMainScreenStoreFactory newsMaterialsMainScreenStoreFactory,
      Function0<Unit> onSettingsScreenClick, Function1<? super Integer, Unit> onCurrentNews,
      int newsId, Function1<? super Integer, Unit> onCurrentMaterials,
      int materialsId, Function0<Unit> onWithdrawScreenClick,
      Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    return new DefaultNewsMaterialsMaterialsMainScreenComponent(newsMaterialsMainScreenStoreFactory, onSettingsScreenClick, onCurrentNews, newsId, onCurrentMaterials, materialsId, onWithdrawScreenClick, hideAndShowBottomBar, componentContext);
  }
}
