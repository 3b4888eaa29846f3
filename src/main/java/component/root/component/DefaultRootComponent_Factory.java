/*
 * Builds the DefaultRootComponent from six child factories, each resolved from an injected
 * provider: auth, bottom navigation, receipt scanning, task description, settings and withdrawal.
 * It also takes a DataStoreHelperImpl and a component context on each call. get resolves the
 * providers and calls the static newInstance, which alone invokes the constructor;
 * DefaultRootComponent_Factory_Impl reaches get through its invoke. Unlike the other root
 * factories shown, it takes no callbacks, only a data-store helper.
 */
package component.root.component;

import com.arkivanov.decompose.ComponentContext;

import component.auth.component.AuthComponent;
import component.bottom_nav.component.BottomNavigationComponent;
import component.receipt_scan.ReceiptScanRootComponent;
import component.settings.SettingsRootComponent;
import component.withdraw.WithdrawRootComponent;

import datastore.DataStoreHelperImpl;

import javax.inject.Provider;

import presentation.decompose.task_description.root.TaskDescriptionRootComponent;

public final class DefaultRootComponent_Factory {
  /**
   * Each provider field supplies one factory, and newInstance takes those factories in the same
   * order as the fields are declared.
   */
  private final Provider<AuthComponent.Factory> authComponentProvider;

  private final Provider<BottomNavigationComponent.Factory> bottomNavigationComponentProvider;

  private final Provider<ReceiptScanRootComponent.Factory> receiptScanComponentProvider;

  private final Provider<TaskDescriptionRootComponent.Factory> taskDescriptionRootComponentProvider;

  private final Provider<SettingsRootComponent.Factory> settingsRootComponentProvider;

  /**
   * Supplies the WithdrawRootComponent.Factory, passed sixth, just before the data-store helper.
   */
  private final Provider<WithdrawRootComponent.Factory> withdrawRootComponentProvider;

  public DefaultRootComponent_Factory(Provider<AuthComponent.Factory> authComponentProvider,
      Provider<BottomNavigationComponent.Factory> bottomNavigationComponentProvider,
      Provider<ReceiptScanRootComponent.Factory> receiptScanComponentProvider,
      Provider<TaskDescriptionRootComponent.Factory> taskDescriptionRootComponentProvider,
      Provider<SettingsRootComponent.Factory> settingsRootComponentProvider,
      Provider<WithdrawRootComponent.Factory> withdrawRootComponentProvider) {
    this.authComponentProvider = authComponentProvider;
    this.bottomNavigationComponentProvider = bottomNavigationComponentProvider;
    this.receiptScanComponentProvider = receiptScanComponentProvider;
    this.taskDescriptionRootComponentProvider = taskDescriptionRootComponentProvider;
    this.settingsRootComponentProvider = settingsRootComponentProvider;
    this.withdrawRootComponentProvider = withdrawRootComponentProvider;
  }

  /**
   * Calls get on all six providers at each call, in declaration order. The constructor only stores
   * the providers, so no child factory is resolved until a root component is requested.
   */
  public DefaultRootComponent get(DataStoreHelperImpl dataStoreHelper,
      ComponentContext componentContext) {
    return newInstance(authComponentProvider.get(), bottomNavigationComponentProvider.get(), receiptScanComponentProvider.get(), taskDescriptionRootComponentProvider.get(), settingsRootComponentProvider.get(), withdrawRootComponentProvider.get(), dataStoreHelper, componentContext);
  }

  public static DefaultRootComponent_Factory create(
      Provider<AuthComponent.Factory> authComponentProvider,
      Provider<BottomNavigationComponent.Factory> bottomNavigationComponentProvider,
      Provider<ReceiptScanRootComponent.Factory> receiptScanComponentProvider,
      Provider<TaskDescriptionRootComponent.Factory> taskDescriptionRootComponentProvider,
      Provider<SettingsRootComponent.Factory> settingsRootComponentProvider,
      Provider<WithdrawRootComponent.Factory> withdrawRootComponentProvider) {
    return new DefaultRootComponent_Factory(authComponentProvider, bottomNavigationComponentProvider, receiptScanComponentProvider, taskDescriptionRootComponentProvider, settingsRootComponentProvider, withdrawRootComponentProvider);
  }

  /**
   * The eight parameters all have different types, so a misordered call fails to compile instead
   * of miswiring a child.
   */
  public static DefaultRootComponent newInstance(AuthComponent.Factory authComponentFactory,
      BottomNavigationComponent.Factory bottomNavigationComponentFactory,
      ReceiptScanRootComponent.Factory receiptScanComponentFactory,
      TaskDescriptionRootComponent.Factory taskDescriptionRootComponentFactory,
      SettingsRootComponent.Factory settingsRootComponentFactory,
      WithdrawRootComponent.Factory withdrawRootComponentFactory,
      DataStoreHelperImpl dataStoreHelper, ComponentContext componentContext) {
    return new DefaultRootComponent(authComponentFactory, bottomNavigationComponentFactory, receiptScanComponentFactory, taskDescriptionRootComponentFactory, settingsRootComponentFactory, withdrawRootComponentFactory, dataStoreHelper, componentContext);
  }
}
