/*
 * Builds DefaultMaterialsScreenComponent objects by combining one injected dependency, the
 * MaterialsScreenStoreFactory, with arguments supplied at the call site. get() fetches the store
 * factory from its provider and forwards it to newInstance(), together with the materials id, four
 * navigation callbacks, the bottom bar callback and the ComponentContext; newInstance() then calls
 * the component constructor. DefaultMaterialsScreenComponent_Factory_Impl wraps this class to
 * expose it as DefaultMaterialsScreenComponent.Factory.
 */
package presentation.decompose.materials.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import presentation.decompose.materials.store.MaterialsScreenStoreFactory;

/**
 * This does not implement Factory. The screen needs values only known at run time: the materials
 * id, the callbacks and the component context. Only the store factory comes from a provider, and
 * the rest are passed to get().
 */
public final class DefaultMaterialsScreenComponent_Factory {
  private final Provider<MaterialsScreenStoreFactory> materialsScreenStoreFactoryProvider;

  public DefaultMaterialsScreenComponent_Factory(
      Provider<MaterialsScreenStoreFactory> materialsScreenStoreFactoryProvider) {
    this.materialsScreenStoreFactoryProvider = materialsScreenStoreFactoryProvider;
  }

  /**
   * The store factory is taken from the provider on each call, before the component is built. The
   * other seven arguments pass through unchanged and in the same order, so the caller's
   * materialsId and callbacks reach the component as given.
   */
  public DefaultMaterialsScreenComponent get(int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navTestScreen, Function2<? super String, ? super Integer, Unit> navPdfScreen,
      Function0<Unit> navAnswerScreen, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    return newInstance(materialsScreenStoreFactoryProvider.get(), materialsId, navBackStack, navTestScreen, navPdfScreen, navAnswerScreen, hideAndShowBottomBar, componentContext);
  }

  public static DefaultMaterialsScreenComponent_Factory create(
      Provider<MaterialsScreenStoreFactory> materialsScreenStoreFactoryProvider) {
    return new DefaultMaterialsScreenComponent_Factory(materialsScreenStoreFactoryProvider);
  }

  /**
   * The wildcard bounds let callers pass Kotlin lambdas typed on supertypes of String, Integer and
   * Boolean.
   */
  public static DefaultMaterialsScreenComponent newInstance(
      MaterialsScreenStoreFactory materialsScreenStoreFactory, int materialsId, Function0<Unit> navBackStack,
      Function0<Unit> navTestScreen, Function2<? super String, ? super Integer, Unit> navPdfScreen,
      Function0<Unit> navAnswerScreen, Function1<? super Boolean, Unit> hideAndShowBottomBar,
      ComponentContext componentContext) {
    return new DefaultMaterialsScreenComponent(materialsScreenStoreFactory, materialsId, navBackStack, navTestScreen, navPdfScreen, navAnswerScreen, hideAndShowBottomBar, componentContext);
  }
}
