/*
 * Runs a foreground service that downloads the user's subscription list from a remote API page by
 * page and stores each subscribed comic that is not yet in the database as a favorite manga.
 * onCreate builds the IO scope and notification that onStartCommand then relies on. onStartCommand
 * launches fetchDingYueManga, which calls fetchDataByPage for every page and passes each page to
 * parseDingYueData. The companion tracks the running instance, which is cleared in onDestroy, and
 * start only launches the service when it is not already running.
 */
package org.zaltenor.data.library

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.models.BaseResult
import com.jaldetec.data.database.models.DingYueData
import java.util.Date
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.database.models.Manga
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.source.MangaSource
import org.zaltenor.source.SourceManager
import org.zaltenor.util.lang.withIOContext
import org.zaltenor.util.lang.withUIContext
import org.zaltenor.util.system.isServiceRunning
import org.zaltenor.util.system.toast
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class UpdateDingYueService(
    val db: DatabaseHelper = Injekt.get(),
    val sourceManager: SourceManager = Injekt.get(),
    val preferences: PreferencesHelper = Injekt.get(),
    val networkHelper: NetworkHelper = Injekt.get(),
) : Service() {

    private val mangaSource: MangaSource by injectLazy()

    private lateinit var ioScope: CoroutineScope

    private lateinit var notifier: UpdateDingYueNotifier

    /**
     * Builds the list URL from page and size and runs the request synchronously on the IO context.
     * It parses the body with Gson into a BaseResult wrapper and returns its data. An errno of 99
     * first shows errmsg as a toast on the UI thread.
     */
    suspend fun fetchDataByPage(page: Int, size: Int): DingYueData{
        try {
            val url = "https://api.comics.example/app/v1/comic/sub/list?status=&firstLetter=&page=$page&size=$size"
            return withIOContext {
                //网络请求
                val dataString = networkHelper.client.newCall(GET(url)).execute().body!!.string()
                Log.i("DingYue","DingYue=json:$dataString")
                // A parse failure is logged here and becomes null instead of leaving this inner
                // block as an exception.
                val result: BaseResult<DingYueData>? = try {
                    Gson().fromJson<BaseResult<DingYueData>>(dataString, object : TypeToken<BaseResult<DingYueData>>() {}.type)
                } catch (e: Exception) {
                    Log.e("JsonUtils", e.stackTraceToString())
                    null
                }
                if (result != null && result.errno == 99) {
                    withUIContext {
                        toast(result.errmsg)
                    }
                }
                result?.data!!
            }
        }catch (e: Exception){
            Log.e("UpdateError", e.stackTraceToString())
        }
        return DingYueData()
    }

    /**
     * Page 1 is fetched before the loop because its total tells how many pages exist. Any
     * exception ends the whole paging run and is logged.
     */
    suspend fun fetchDingYueManga(){
        try {
            var page = 1
            val size = 50
            var dingyueData  = fetchDataByPage(page, size)
            parseDingYueData(dingyueData)
            // The pre-increment means page 1 is never fetched twice. With total 120 and size 50,
            // ceil(2.4) is 3, so pages 2 and 3 are fetched. With a total of 50 or less the body
            // never runs.
            while (++page <= ceil(dingyueData.total / size.toDouble()).toInt()){
                dingyueData = fetchDataByPage(page, size)
                parseDingYueData(dingyueData)
            }
        }catch (e: Exception){
            Log.e("UpdateError", e.stackTraceToString())
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()

        // SupervisorJob keeps one failed child from cancelling the scope. The scope itself is
        // cancelled in onDestroy.
        ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        notifier = UpdateDingYueNotifier(this)
        // start launches the service through startForegroundService, so it has to enter the
        // foreground promptly after creation.
        startForeground(-104, notifier.dingyueNotificationBuilder.build())
    }

    override fun onDestroy() {
        ioScope.cancel()
        if (instance == this) instance = null
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Returns without fetching when the intent is null or has no Target extra. Only the
        // extra's presence is checked.
        if (intent == null) return START_NOT_STICKY
        intent.getSerializableExtra(KEY_TARGET) as? Target ?: return START_NOT_STICKY

        instance = this

        // An uncaught failure in the launched coroutine is logged and stops the service for this
        // startId.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            logcat(LogPriority.ERROR) { exception.asLog() }
            stopSelf(startId)
        }

        // Once the list is fetched the service stops, so that a later start syncs again.
        ioScope.launch(errorHandler) {
            fetchDingYueManga()
            stopSelf(startId)
        }

        // The notification is shown while the fetch runs concurrently. START_REDELIVER_INTENT asks
        // the system to redeliver this intent if the process is killed.
        notifier.showDingYueNotification()
        return START_REDELIVER_INTENT
    }

    /**
     * Adds every subscribed manga that is not yet in the database as a favorite.
     */
    suspend fun parseDingYueData(dingyueData: DingYueData?){
        try {
            // Each entry's id becomes a path-style url that is looked up together with the source
            // id. Only misses are inserted, so a rerun adds no duplicates. The inner try keeps one
            // failing entry from skipping the rest.
            dingyueData!!.subList!!.forEach {
                try {
                    val id = "/pages/comic/detail/${it.id}.html"
                    val localManga = db.getManga(id, mangaSource.id).executeAsBlocking()
                    if (localManga == null) {
                        val newManga = Manga.create(id, it.title, mangaSource.id)
                        newManga.thumbnail_url = it.cover
                        newManga.initialized = true
                        newManga.favorite = true
                        // favorite was just set to true, so date_added is always the current time
                        // in milliseconds.
                        newManga.date_added = when(newManga.favorite) {
                            false -> 0
                            true -> Date().time
                        }
                        db.insertManga(newManga).executeAsBlocking()
                    }
                }catch (e: Exception){
                    Log.e("UpdateError", e.stackTraceToString())
                }
            }
        }catch (e: Exception){
            Log.e("UpdateError", e.stackTraceToString())
        }
    }

    enum class Target {
        CHAPTERS, // Manga chapters
    }

    companion object {
        /**
         * Set in onStartCommand and cleared in onDestroy only by the same instance.
         */
        private var instance: UpdateDingYueService? = null

        const val KEY_TARGET = "target"
        const val KEY_CATEGORY = "category"

        fun isRunning(context: Context): Boolean = context.isServiceRunning(UpdateDingYueService::class.java)

        /**
         * Returns true when it launched the service and false when one was already running.
         */
        fun start(context: Context, target: Target = Target.CHAPTERS): Boolean {
            if (!isRunning(context)) {
                val intent = Intent(context, UpdateDingYueService::class.java).apply {
                    putExtra(KEY_TARGET, target)
                }
                ContextCompat.startForegroundService(context, intent)
                return true
            }
            return false
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, UpdateDingYueService::class.java))
        }
    }
}
