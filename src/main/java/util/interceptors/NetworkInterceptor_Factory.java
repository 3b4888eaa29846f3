/*
 * Creates a NetworkInterceptor around a NetworkMonitor obtained from a Provider, so the
 * interceptor depends only on the NetworkMonitor type. For example, when that provider builds a
 * LiveNetworkMonitor, the chain passes from one factory to the other.
 */
package util.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkInterceptor_Factory implements Factory<NetworkInterceptor> {
    private final Provider<NetworkMonitor> networkMonitorProvider;

    public NetworkInterceptor_Factory(Provider<NetworkMonitor> networkMonitorProvider) {
        this.networkMonitorProvider = networkMonitorProvider;
    }

    @Override
    public NetworkInterceptor get() {
        // A new interceptor is built on every call, wrapping whichever monitor the provider
        // returns at that moment.
        return newInstance(networkMonitorProvider.get());
    }

    public static NetworkInterceptor_Factory create(Provider<NetworkMonitor> networkMonitorProvider) {
        return new NetworkInterceptor_Factory(networkMonitorProvider);
    }

    /**
     * Bypasses the provider so callers that already hold a monitor can pass it in directly.
     */
    public static NetworkInterceptor newInstance(NetworkMonitor networkMonitor) {
        return new NetworkInterceptor(networkMonitor);
    }
}
