/*
 * Creates DefaultCertificateComponent objects from an injected CertificateStoreFactory plus three
 * runtime values from the caller: a back callback, a transactions-navigation callback and a
 * ComponentContext. get() fetches the store factory and passes everything to newInstance.
 * DefaultCertificateComponent_Factory_Impl adapts this class to the component's Factory interface.
 */
package presentation.decompose.certificate.component;

import com.arkivanov.decompose.ComponentContext;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import presentation.decompose.certificate.store.CertificateStoreFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DefaultCertificateComponent_Factory {
  private final Provider<CertificateStoreFactory> certificateStoreProvider;

  public DefaultCertificateComponent_Factory(
      Provider<CertificateStoreFactory> certificateStoreProvider) {
    this.certificateStoreProvider = certificateStoreProvider;
  }

  // The store factory comes from the provider on each call. The two callbacks, both Function0, are
  // passed in the order received, so swapping them at the call site still compiles.
  public DefaultCertificateComponent get(Function0<Unit> onBackClicked,
      Function0<Unit> navigateTransactions, ComponentContext componentContext) {
    return newInstance(certificateStoreProvider.get(), onBackClicked, navigateTransactions, componentContext);
  }

  public static DefaultCertificateComponent_Factory create(
      Provider<CertificateStoreFactory> certificateStoreProvider) {
    return new DefaultCertificateComponent_Factory(certificateStoreProvider);
  }

  // Builds the component directly from a resolved store factory, adding no checks.
  public static DefaultCertificateComponent newInstance(
      CertificateStoreFactory certificateStore, Function0<Unit> onBackClicked,
      Function0<Unit> navigateTransactions, ComponentContext componentContext) {
    return new DefaultCertificateComponent(certificateStore, onBackClicked, navigateTransactions, componentContext);
  }
}
