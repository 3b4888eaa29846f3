package presentation.decompose.branded_product.city.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presentation.decompose.branded_product.city.store.CityStoreFactory;

/**
 * Pairs the injected CityStoreFactory with a back callback, the navigatePoint callback and the
 * ComponentContext.
 */
public final class DefaultCityComponent_Factory {
  private final Provider<CityStoreFactory> cityStoreProvider;

  public DefaultCityComponent_Factory(Provider<CityStoreFactory> cityStoreProvider) {
    this.cityStoreProvider = cityStoreProvider;
  }

  /**
   * navigatePoint receives a String. The ? super bound also accepts a callback typed on a supertype
   * such as Object.
   */
  public DefaultCityComponent get(Function0<Unit> onBack,
      Function1<? super String, Unit> navigatePoint, ComponentContext componentContext) {
    return newInstance(cityStoreProvider.get(), onBack, navigatePoint, componentContext);
  }

  public static DefaultCityComponent_Factory create(
      Provider<CityStoreFactory> cityStoreProvider) {
    return new DefaultCityComponent_Factory(cityStoreProvider);
  }

  /**
   * Uses no provider; every call constructs a new component.
   */
  public static DefaultCityComponent newInstance(CityStoreFactory cityStoreFactory,
      Function0<Unit> onBack, Function1<? super String, Unit> navigatePoint,
      ComponentContext componentContext) {
    return new DefaultCityComponent(cityStoreFactory, onBack, navigatePoint, componentContext);
  }
}
