/*
 * Builds a LiveNetworkMonitor from an Android Context supplied through an injected Provider.
 * Unlike the dependency-free factories, create returns a new factory each time, because each one
 * keeps its own provider.
 */
package util.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveNetworkMonitor_Factory implements Factory<LiveNetworkMonitor> {
    private final Provider<Context> contextProvider;

    public LiveNetworkMonitor_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LiveNetworkMonitor get() {
        // The Context is fetched from the provider only when get runs, so the provider decides
        // whether that Context is shared or new.
        return newInstance(contextProvider.get());
    }

    public static LiveNetworkMonitor_Factory create(Provider<Context> contextProvider) {
        return new LiveNetworkMonitor_Factory(contextProvider);
    }

    public static LiveNetworkMonitor newInstance(Context context) {
        return new LiveNetworkMonitor(context);
    }
}
