/*
 * Builds DefaultCodeComponent objects by combining an injected CodeStoreFactory with two callbacks
 * and a ComponentContext that the caller supplies for each build. Because get needs these runtime
 * arguments, it implements no Dagger Factory; DefaultCodeComponent_Factory_Impl wraps it to expose
 * DefaultCodeComponent.Factory.
 */
package presentation.decompose.code.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.code.store.CodeStoreFactory;

public final class DefaultCodeComponent_Factory {
  private final Provider<CodeStoreFactory> codeStoreFactoryProvider;

  public DefaultCodeComponent_Factory(Provider<CodeStoreFactory> codeStoreFactoryProvider) {
    this.codeStoreFactoryProvider = codeStoreFactoryProvider;
  }

  /**
   * onBack and navSettingScreen have the same type, so swapping them still compiles but wires
   * the wrong navigation.
   */
  public DefaultCodeComponent get(Function0<Unit> onBack, Function0<Unit> navSettingScreen,
      ComponentContext componentContext) {
    // The store factory provider is resolved on each call, so every component gets whatever that
    // provider returns at that moment.
    return newInstance(codeStoreFactoryProvider.get(), onBack, navSettingScreen, componentContext);
  }

  public static DefaultCodeComponent_Factory create(
      Provider<CodeStoreFactory> codeStoreFactoryProvider) {
    return new DefaultCodeComponent_Factory(codeStoreFactoryProvider);
  }

  /**
   * Takes the arguments in the constructor's order, which get mirrors.
   */
  public static DefaultCodeComponent newInstance(CodeStoreFactory codeStoreFactory,
      Function0<Unit> onBack, Function0<Unit> navSettingScreen,
      ComponentContext componentContext) {
    return new DefaultCodeComponent(codeStoreFactory, onBack, navSettingScreen, componentContext);
  }
}
