/*
 * Installs Timber's debug logging tree once when the application process starts.
 */
package dev.quavidex.quavidex

import timber.log.Timber

class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }
}
