/*
 * Registers the application, a source manager and a download manager as Injekt singletons. The
 * factories run lazily, on first lookup, and the posted task makes that first lookup on the main
 * executor after registration has returned.
 */
package org.zaltenor

import android.app.Application

import androidx.core.content.ContextCompat

import org.zaltenor.data.download.DownloadManager
import org.zaltenor.extension.ExtensionManager
import org.zaltenor.source.SourceManager

import uy.kohesive.injekt.api.InjektModule
import uy.kohesive.injekt.api.InjektRegistrar
import uy.kohesive.injekt.api.addSingleton
import uy.kohesive.injekt.api.addSingletonFactory
import uy.kohesive.injekt.api.get

class AppModuleSource(val app: Application) : InjektModule {

    override fun InjektRegistrar.registerInjectables() {
        addSingleton(app)

        addSingletonFactory {
            SourceManager(app).apply {
                // The extension manager must already be registered by the time this factory first
                // runs.
                get<ExtensionManager>().init(this)
            }
        }

        addSingletonFactory {
            DownloadManager(app)
        }

        // Create the source and download managers on the main thread.
        ContextCompat.getMainExecutor(app).execute {
            get<SourceManager>()
            get<DownloadManager>()
        }
    }
}
