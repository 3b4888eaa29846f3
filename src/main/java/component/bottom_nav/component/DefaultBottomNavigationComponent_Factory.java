/*
 * Builds DefaultBottomNavigationComponent objects that need values from the dependency graph as
 * well as values supplied by the caller. The constructor stores six providers: one for the store
 * factory and five for child root-component factories. get combines their current values with five
 * navigation callbacks, a BottomNavigationOption and a ComponentContext passed in by the caller,
 * and newInstance forwards all thirteen to the constructor. Unlike
 * BottomNavigationStoreFactory_Factory, this class is not itself a Provider, because the runtime
 * arguments can only come from the call site. DefaultBottomNavigationComponent_Factory_Impl
 * exposes it through the component's own Factory interface.
 */
package component.bottom_nav.component;

import com.arkivanov.decompose.ComponentContext;

import component.bottom_nav.store.BottomNavigationStoreFactory;
import component.news_materials.NewsRootComponent;
import component.sales_report.SalesReportRootComponent;
import component.support.SupportRootComponent;
import component.task.TaskRootComponent;
import component.transactions.TransactionsRootComponent;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.BottomNavigationOption;

import presentation.model.TaskDescriptionParams;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBottomNavigationComponent_Factory {
  // Each field is a Provider rather than an instance, so the store factory and the child factories
  // are obtained anew on every get call instead of once when this object is built.
  private final Provider<BottomNavigationStoreFactory> bottomNavigationStoreFactoryProvider;

  // Despite its name, this field holds the provider of TaskRootComponent.Factory, and its value
  // becomes the second constructor argument.
  private final Provider<TaskRootComponent.Factory> taskMainScreenComponentProvider;

  private final Provider<TransactionsRootComponent.Factory> transactionsRootComponentProvider;

  private final Provider<SupportRootComponent.Factory> supportRootComponentProvider;

  private final Provider<NewsRootComponent.Factory> newsRootComponentProvider;

  private final Provider<SalesReportRootComponent.Factory> salesReportRootComponentProvider;

  public DefaultBottomNavigationComponent_Factory(
      Provider<BottomNavigationStoreFactory> bottomNavigationStoreFactoryProvider,
      Provider<TaskRootComponent.Factory> taskMainScreenComponentProvider,
      Provider<TransactionsRootComponent.Factory> transactionsRootComponentProvider,
      Provider<SupportRootComponent.Factory> supportRootComponentProvider,
      Provider<NewsRootComponent.Factory> newsRootComponentProvider,
      Provider<SalesReportRootComponent.Factory> salesReportRootComponentProvider) {
    this.bottomNavigationStoreFactoryProvider = bottomNavigationStoreFactoryProvider;
    this.taskMainScreenComponentProvider = taskMainScreenComponentProvider;
    this.transactionsRootComponentProvider = transactionsRootComponentProvider;
    this.supportRootComponentProvider = supportRootComponentProvider;
    this.newsRootComponentProvider = newsRootComponentProvider;
    this.salesReportRootComponentProvider = salesReportRootComponentProvider;
  }

  // Here navigateAddSaleComponent comes first and context comes last, which differs from the order
  // used by DefaultBottomNavigationComponent.Factory.invoke. The Impl class does the reordering,
  // so a change to either parameter list must be matched there. The six provider values are
  // fetched in field order and placed ahead of the caller's values.
  public DefaultBottomNavigationComponent get(Function0<Unit> navigateAddSaleComponent,
      Function1<? super TaskDescriptionParams, Unit> navigateTaskDescriptionRootComponent,
      Function0<Unit> navigateSettingScreenComponent, Function0<Unit> navigateDocumentsScreen, Function0<Unit> navigateWithdrawScreen,
      BottomNavigationOption option, ComponentContext context) {
    return newInstance(bottomNavigationStoreFactoryProvider.get(), taskMainScreenComponentProvider.get(), transactionsRootComponentProvider.get(), supportRootComponentProvider.get(), newsRootComponentProvider.get(), salesReportRootComponentProvider.get(), navigateAddSaleComponent, navigateTaskDescriptionRootComponent, navigateSettingScreenComponent, navigateDocumentsScreen, navigateWithdrawScreen, option, context);
  }

  // Static equivalent of the constructor that performs no checks. A null provider only fails
  // later, when get calls it.
  public static DefaultBottomNavigationComponent_Factory create(
      Provider<BottomNavigationStoreFactory> bottomNavigationStoreFactoryProvider,
      Provider<TaskRootComponent.Factory> taskMainScreenComponentProvider,
      Provider<TransactionsRootComponent.Factory> transactionsRootComponentProvider,
      Provider<SupportRootComponent.Factory> supportRootComponentProvider,
      Provider<NewsRootComponent.Factory> newsRootComponentProvider,
      Provider<SalesReportRootComponent.Factory> salesReportRootComponentProvider) {
    return new DefaultBottomNavigationComponent_Factory(bottomNavigationStoreFactoryProvider, taskMainScreenComponentProvider, transactionsRootComponentProvider, supportRootComponentProvider, newsRootComponentProvider, salesReportRootComponentProvider);
  }

  // Argument order must line up with the DefaultBottomNavigationComponent constructor.
  // navigateAddSaleComponent, navigateSettingScreenComponent, navigateDocumentsScreen and
  // navigateWithdrawScreen all share the type Function0<Unit>, so swapping two of them still
  // compiles and silently wires the wrong callback.
  public static DefaultBottomNavigationComponent newInstance(
      BottomNavigationStoreFactory bottomNavigationStoreFactory,
      TaskRootComponent.Factory taskMainScreenComponentFactory,
      TransactionsRootComponent.Factory transactionsRootComponentFactory,
      SupportRootComponent.Factory supportRootComponentFactory,
      NewsRootComponent.Factory newsRootComponentFactory,
      SalesReportRootComponent.Factory salesReportRootComponentFactory, Function0<Unit> navigateAddSaleComponent,
      Function1<? super TaskDescriptionParams, Unit> navigateTaskDescriptionRootComponent,
      Function0<Unit> navigateSettingScreenComponent, Function0<Unit> navigateDocumentsScreen, Function0<Unit> navigateWithdrawScreen,
      BottomNavigationOption option, ComponentContext context) {
    return new DefaultBottomNavigationComponent(bottomNavigationStoreFactory, taskMainScreenComponentFactory, transactionsRootComponentFactory, supportRootComponentFactory, newsRootComponentFactory, salesReportRootComponentFactory, navigateAddSaleComponent, navigateTaskDescriptionRootComponent, navigateSettingScreenComponent, navigateDocumentsScreen, navigateWithdrawScreen, option, context);
  }
}
