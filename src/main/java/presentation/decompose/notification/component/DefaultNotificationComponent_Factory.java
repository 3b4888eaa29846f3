/*
 * Builds DefaultNotificationComponent by combining the injected NotificationStoreFactory with two
 * values known only at creation time, the back-click callback and the ComponentContext. It does
 * not implement Factory because get needs those arguments; create makes the factory from a
 * provider, and newInstance calls the constructor.
 */
package presentation.decompose.notification.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.notification.store.NotificationStoreFactory;

public final class DefaultNotificationComponent_Factory {
  private final Provider<NotificationStoreFactory> notificationStoreFactoryProvider;

  public DefaultNotificationComponent_Factory(
      Provider<NotificationStoreFactory> notificationStoreFactoryProvider) {
    this.notificationStoreFactoryProvider = notificationStoreFactoryProvider;
  }

  public DefaultNotificationComponent get(Function0<Unit> onBackClick,
      ComponentContext componentContext) {
    // The store factory provider is queried once per component, just before the constructor runs.
    return newInstance(notificationStoreFactoryProvider.get(), onBackClick, componentContext);
  }

  public static DefaultNotificationComponent_Factory create(
      Provider<NotificationStoreFactory> notificationStoreFactoryProvider) {
    return new DefaultNotificationComponent_Factory(notificationStoreFactoryProvider);
  }

  public static DefaultNotificationComponent newInstance(
      NotificationStoreFactory notificationStoreFactory, Function0<Unit> onBackClick,
      ComponentContext componentContext) {
    return new DefaultNotificationComponent(notificationStoreFactory, onBackClick, componentContext);
  }
}
