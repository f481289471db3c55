/*
 * Starts the process: records the single application instance, registers the app-wide singletons
 * with Injekt, creates the update notification channel, then starts the comic source proxy, the
 * Flutter engine and the activity check. The registrations must come first because the later steps
 * read NetworkHelper from Injekt. getMethodChannel throws while FlutterEngineManager has no
 * channel.
 */
package com.jaldetec

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Configuration
import com.jaldetec.demo.JaldeTec
import com.jaldetec.network.ComicSourceProxyManager
import com.jaldetec.worker.ActivityCheckWorker
import io.flutter.plugin.common.MethodChannel
import org.zaltenor.AppModuleSource
import org.zaltenor.data.cache.ChapterCache
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.extension.ExtensionManager
import org.zaltenor.network.NetworkHelper
import org.zaltenor.source.LocalSource
import org.zaltenor.source.MangaSource
import splitties.init.injectAsAppCtx
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.InjektScope
import uy.kohesive.injekt.registry.default.DefaultRegistrar
import uy.kohesive.injekt.api.addSingletonFactory
import uy.kohesive.injekt.api.get

class MyApplication : Application(), Configuration.Provider {

    companion object {
        /**
         * Set in onCreate; reading it before the application is created throws.
         */
        lateinit var instance: MyApplication
            private set

        /** The comic reader's settings, kept by the application: a reader asks while its own context is not yet attached. */
        @JvmStatic
        fun getPrefHelper(context: Context): com.jaldetec.util.PreferencesHelper =
            com.jaldetec.util.PreferencesHelper(instance)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // From here on, splitties' appCtx is this application, which the reader code uses for
        // settings and for starting activities.
        injectAsAppCtx()

        // The registrations belong to this application: a process that makes a new one starts them afresh.
        Injekt = InjektScope(DefaultRegistrar())
        // Each factory runs on the first get of its type, and that result is reused afterwards.
        Injekt.addSingletonFactory { PreferencesHelper(this) }
        Injekt.addSingletonFactory { DatabaseHelper(this) }
        Injekt.addSingletonFactory { NetworkHelper(this) }
        Injekt.addSingletonFactory { ChapterCache(this) }
        Injekt.addSingletonFactory { LocalSource(this) }
        // Registered under MangaSource, so a get of MangaSource returns this JaldeTec.
        Injekt.addSingletonFactory<MangaSource> { JaldeTec() }
        Injekt.addSingletonFactory { ExtensionManager(this) }
        Injekt.importModule(AppModuleSource(this))

        // Notification channels exist only from Android 8; repeating this on each start with the
        // same id doesn't add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel("library_update_dingyue", getString(R.string.notification_dingyue), NotificationManager.IMPORTANCE_LOW)
            )
        }

        // This first get creates NetworkHelper, so the proxy shares its client.
        ComicSourceProxyManager.initialize(this, Injekt.get<NetworkHelper>().client)
        FlutterEngineManager.init(this)
        ActivityCheckWorker.startActivityCheck(this)
    }

    /** WorkManager starts on its first use with this configuration. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** The app channel to the Flutter side. */
    fun getMethodChannel(): MethodChannel = FlutterEngineManager.channel!!
}
