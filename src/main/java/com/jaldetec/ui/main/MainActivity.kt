/*
 * Hosts the app's main screen. A Conductor router fills the bookshelf layout's container and takes
 * its root controller from the "Activity" extra. Every controller change passes through
 * onControllerChanged, which keeps the up arrow, tabs and app bar lift state in step with the top
 * controller. Incoming intents are checked for notification dismissal, the search action and deep
 * links; a deep link not yet seen by SplashActivity is sent there first. A connectivity receiver
 * registered in onCreate and released in onDestroy posts a NetworkTypeEvent. A back press at the
 * root leaves only if it is a second press within two seconds.
 */
package com.jaldetec.ui.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceDialogController
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.jaeger.library.StatusBarUtil
import com.jaldetec.R
import com.jaldetec.databinding.BookshelfActivityBinding
import com.jaldetec.event.NetworkTypeEvent
import com.jaldetec.util.StringUtil
import com.jaldetec.util.ToastUtils
import com.jaldetec.util.view.NavigationUtil
import kotlinx.coroutines.delay
import org.zaltenor.data.cache.ChapterCache
import org.zaltenor.data.notification.NotificationReceiver
import org.zaltenor.network.NetworkHelper
import org.zaltenor.source.LocalSource
import org.zaltenor.ui.base.activity.BaseViewBindingActivity
import org.zaltenor.ui.base.controller.DialogController
import org.zaltenor.ui.base.controller.TabbedController
import org.zaltenor.ui.base.controller.withFadeTransaction
import org.zaltenor.ui.browse.source.browse.BrowseSourceController
import org.zaltenor.ui.library.LibraryController
import org.zaltenor.ui.manga.MangaController
import org.zaltenor.ui.setting.SettingsDownloadController
import org.zaltenor.util.lang.launchUI
import org.zaltenor.util.system.getThemeColor
import org.zaltenor.util.system.isTablet
import org.zaltenor.widget.ActionModeWithToolbar
import uy.kohesive.injekt.injectLazy

/**
 * setBinding in onCreate must run before anything reads binding, including onControllerChanged and
 * the action-mode hooks below.
 */
class MainActivity : BaseViewBindingActivity<BookshelfActivityBinding>() {

    /**
     * Of these action strings, this class itself reads only INTENT_SEARCH and INTENT_SEARCH_QUERY,
     * both in handleNotificationIntent.
     */
    companion object {
        const val SHORTCUT_LIBRARY = "com.jaldetec.SHOW_LIBRARY"
        const val SHORTCUT_CATALOGUES = "com.jaldetec.SHOW_CATALOGUES"
        const val SHORTCUT_MANGA = "com.jaldetec.SHOW_MANGA"
        const val SHORTCUT_RECENTLY_READ = "com.jaldetec.SHOW_RECENTLY_READ"
        const val SHORTCUT_RECENTLY_UPDATED = "com.jaldetec.SHOW_RECENTLY_UPDATED"
        const val SHORTCUT_DOWNLOADS = "com.jaldetec.SHOW_DOWNLOADS"
        const val SHORTCUT_ROOM = "com.jaldetec.SHOW_ROOM"
        const val SHORTCUT_EXTENSIONS = "com.jaldetec.EXTENSIONS"
        const val SHORTCUT_ABOUT_ME = "com.jaldetec.SHOW_ABOUT_ME"
        const val SHORTCUT_HOME = "com.jaldetec.SHOW_HOME"

        const val INTENT_SEARCH = "com.jaldetec.SEARCH"

        const val INTENT_SEARCH_FILTER = "filter"

        const val INTENT_SEARCH_QUERY = "query"
    }

    /**
     * The router used to switch between controllers.
     */
    lateinit var router: Router

    /**
     * Read from the "isSplashLanuch" extra in onCreate and onNewIntent; schemeIntent uses it to
     * decide whether a deep link must pass through SplashActivity first.
     */
    var isSplashLanuch = false
    /**
     * True only during the two-second window opened by resetExitConfirmation; while it is true, a
     * back press at the root goes on to leave.
     */
    var exitPending = false
    /**
     * handleNotificationIntent sets this to false and ready to true each time it runs.
     */
    var intentPending = false

    var ready = false

    /**
     * Stays null if onCreate returns early for a forwarded deep link, which is why onDestroy
     * unregisters only through let.
     */
    var networkChange: NetworkChange? = null

    var presenter = MainPresenter()

    /**
     * schemeIntent compares incoming link data against this scheme and host; the getters below
     * expose them.
     */
    private val scheme: String = "link"
    private val host: String = "jaldetec.deeplink"

    /**
     * Replaced in onCreate by the "Activity" extra turned into a string, and then used to choose
     * the root controller.
     */
    var isActivity: String = "Bookshelf"


    private val localSource: LocalSource by injectLazy()

    /**
     * Saved app bar lift state per controller instance id.
     */
    private val liftedStates = mutableMapOf<String, Boolean>()


    val chapterCache: ChapterCache by injectLazy()

    val networkService: NetworkHelper by injectLazy()

    fun getHOST_VAULE(): String = host
    fun getSCHEME_VALUE(): String = scheme

    /**
     * Toolbar navigation clicks go through onBackPressed, so they also obey exit confirmation and
     * cache clearing.
     */
    private fun onNavigationClick(activity: MainActivity, view: View) = activity.onBackPressed()

    /**
     * 获取本地file json
     */
    fun getJsonFromAsset(context: Context, fileName: String?): String? {
        // Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; any
        // exception, including a null fileName hitting !!, yields an empty string, so null is
        // never returned.
        var json: String
        try {
            val stream = context.assets.open(fileName!!)
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            json = String(bytes, Charsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
            json = ""
        }
        return json
    }

    fun listenerNetWorkChange() {
        val filter = IntentFilter()
        // Each call builds a new receiver and overwrites networkChange, so only the last one
        // registered is released in onDestroy.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        networkChange = NetworkChange()
        registerReceiver(networkChange, filter)
    }


    /**
     * Called when the activity is created.
     *
     * @param savedInstanceState the saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = BookshelfActivityBinding.inflate(layoutInflater)
        setBinding(binding)

        // Must be read before schemeIntent, because it decides whether the link is forwarded.
        isSplashLanuch = intent.getBooleanExtra("isSplashLanuch", false)
        isActivity = "${intent.getStringExtra("Activity")}"

        // A matching link not yet seen by SplashActivity is forwarded, and this instance finishes
        // before the receiver, content view and router exist.
        if (schemeIntent(intent)) {
            finish()
            return
        }

        listenerNetWorkChange() // init network listener

        setContentView(binding.root)

        // Setup toolbar
        setSupportActionBar(binding.toolbar)

        val container: ViewGroup = binding.controllerContainer

        // The router must be attached before the listener and onControllerChanged, both of which
        // read router.backstack.
        router = Conductor.attachRouter(this, container, savedInstanceState)

        // Toolbar and tab updates run as each change starts, so they line up with the start of the
        // transition; completion needs nothing.
        router.addChangeListener(object : ControllerChangeHandler.ControllerChangeListener {

            override fun onChangeStarted(
                    to: Controller?,
                    from: Controller?,
                    isPush: Boolean,
                    container: ViewGroup,
                    handler: ControllerChangeHandler
            ) {
                onControllerChanged(to, from, isPush)
            }

            override fun onChangeCompleted(
                    to: Controller?,
                    from: Controller?,
                    isPush: Boolean,
                    container: ViewGroup,
                    handler: ControllerChangeHandler
            ) {
            }
        })

        // A restored backstack already has a root, so notification extras are handled here only on
        // a fresh start.
        if (!router.hasRootController()) {
            handleNotificationIntent(intent)
        }

        // A single call with default arguments syncs the toolbar to whatever is on top after
        // restoration, or to null when the backstack is empty.
        onControllerChanged()

        binding.toolbar.setNavigationOnClickListener { onNavigationClick(this@MainActivity, it) }
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)

        if (savedInstanceState == null) {
            // Reset incognito mode on relaunch
            preferences.incognitoMode().set(false)
        } else {
            router.backstack.firstOrNull()?.tag()?.toIntOrNull()
        }

        // A missing "Activity" extra becomes the string "null" through the template above: the
        // main tabs are then the root, driven by the bottom bar.
        if (isActivity == "Bookshelf") {
            // These three branches set the root on every onCreate, restored state or not; only the
            // home-tab branch checks hasRootController.
            router.setRoot(LibraryController().withFadeTransaction())
        } else if (isActivity == "Browse") {
            router.setRoot(BrowseSourceController(localSource).withFadeTransaction())
        } else if (isActivity == "Settings") {
            router.setRoot(SettingsDownloadController().withFadeTransaction())
        } else if (!router.hasRootController()) {
            val tabs = HomeTabController(binding.bottomNav)
            router.setRoot(tabs.withFadeTransaction())
            binding.bottomNav.isVisible = true
            // Maps the selected item to its position in the menu, so the third item calls
            // tabNav(2); returning true marks it as selected.
            binding.bottomNav.setOnItemSelectedListener { tabs.tabNav(binding.bottomNav.menu.children.indexOf(it)); true }
            binding.bottomNav.setOnItemReselectedListener {
                // Reselecting nav_room or nav_find triggers its double-click handler; other items
                // do nothing on reselect.
                when (it.itemId) {
                    R.id.nav_room -> tabs.tabNavDoubleClick()
                    R.id.nav_find -> tabs.tabNavDoubleClickFind()
                }
            }
        }

        // Comparing with true treats a null answer as not showing the dialog; only an accept tap
        // records the agreement.
        if (presenter.isShowAgreement() == true) {
            FirstPrivacyDialogFragment.newInstance(false).apply {
                setOnClickListener { accepted, _ -> if (accepted) presenter.setShowAgreement() }
            }.show(supportFragmentManager, "privacy")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        networkChange?.let { unregisterReceiver(it) }
        binding?.toolbar?.setNavigationOnClickListener(null)
    }

    override fun onBackPressed() {
        val backstack = router.backstackSize
        // At the root, a first press only opens the two-second window; a second press inside it
        // falls through, skips handleBack because the backstack holds one controller, and leaves.
        // Deeper, handleBack pops one controller.
        if (shouldConfirmExit()) {
            Log.e("shouldHandleExit", "shouldHandleExitConfirmation")
            lifecycleScope.launchUI { resetExitConfirmation() }
            return
        } else if (backstack != 1 && router.handleBack()) {
            return
        }

        // Runs only when back is about to leave the activity, never on an ordinary pop.
        if (preferences.autoClearChapterCache()) {
            chapterCache.clear()
        }
        super.onBackPressed()
    }


    /**
     * Called when a new intent is received to the activity.
     * @param intent the new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, this runs for every new intent, whether or not a root exists.
        handleNotificationIntent(intent)
        isSplashLanuch = intent.getBooleanExtra("isSplashLanuch", false)
        // The result is ignored here, so this instance stays open even when the link is forwarded
        // to SplashActivity.
        schemeIntent(intent)
    }

    /**
     * Called when the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Called when the activity is displayed.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onSupportActionModeFinished(mode: ActionMode) {
        binding.appbar.run {
            // Restores the transparency saved in the app bar's tag when the mode started,
            // defaulting to false, and clears the tag.
            isTransparentWhenNotLifted = tag as? Boolean ?: false
            tag = null
        }
        window.statusBarColor = getThemeColor(android.R.attr.statusBarColor)
        super.onSupportActionModeFinished(mode)
    }

    override fun onSupportActionModeStarted(mode: ActionMode) {
        binding.appbar.run {
            // The tag holds the previous transparency until onSupportActionModeFinished puts it
            // back.
            tag = isTransparentWhenNotLifted
            isTransparentWhenNotLifted = false
        }
        // The overlay color is blended over the surface color for the status bar during the action
        // mode.
        window.statusBarColor = ColorUtils.compositeColors(
                getColor(R.color.m3_appbar_overlay_color),
                getThemeColor(R.attr.colorSurface)
        )
        super.onSupportActionModeStarted(mode)
    }

    /**
     * Cellular and wifi both post the same "Internet" event; with no active network, or any other
     * transport, nothing is posted.
     */
    class NetworkChange : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            val manager: ConnectivityManager =
                    context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities: NetworkCapabilities? =
                    manager.getNetworkCapabilities(manager.activeNetwork)
            if (capabilities != null) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // a change of cellular network
                    org.greenrobot.eventbus.EventBus.getDefault().post(NetworkTypeEvent("Internet"))

                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(NetworkTypeEvent("Internet"))
                    // a change of wifi network
                }
            }
        }
    }

    /**
     * 处理通知点击事件
     */
    fun handleNotificationIntent(intent: Intent): Boolean {
        // -1 means no notification; any id of 0 or above is dismissed, with groupId falling back
        // to 0.
        val notificationId = intent.getIntExtra("notificationId", -1)
        if (notificationId > -1) {
            val groupId = intent.getIntExtra("groupId", 0)
            NotificationReceiver.dismissNotification(applicationContext, notificationId, groupId)
        }
        // A search link (ZmhUrlActivity's action) goes on to the search screen with its query.
        if (intent.action == INTENT_SEARCH) NavigationUtil.SearchActivity(this, true, intent.getStringExtra(INTENT_SEARCH_QUERY).orEmpty())
        // Always reports success and marks the activity ready, whatever the intent held.
        ready = true
        intentPending = false
        return true
    }

    /**
     * Launched on lifecycleScope, so the window closes two seconds later unless that scope ends
     * first.
     */
    suspend fun resetExitConfirmation() {
        exitPending = true
        delay(2000L)
        exitPending = false
    }

    fun shouldConfirmExit(): Boolean {
        // True only at the root while no exit window is open.
        return router.backstackSize == 1 && !exitPending
    }

    /**
     * Updates the toolbar, tabs and app bar lift state when the visible controller changes.
     *
     * @param lastController the controller being shown.
     * @param fromController the controller being left.
     */
    fun onControllerChanged(
            lastController: Controller? = router.backstack.lastOrNull()?.controller,
            fromController: Controller? = null,
            isPush: Boolean = true
    ) {
        // Opening or closing a dialog controller leaves the toolbar, tabs and lift state as they
        // were.
        if ((fromController is DialogController || lastController is DialogController) ||
            (fromController is PreferenceDialogController || lastController is PreferenceDialogController)) {
            return
        }

        // The up arrow shows whenever more than one controller is on the backstack.
        supportActionBar?.setDisplayHomeAsUpEnabled(router.backstackSize != 1)
        binding.appbar.setExpanded(true)

        // Tabs are cleared from the outgoing controller before the incoming one configures them,
        // since both share binding.tabs.
        if (fromController is TabbedController) {
            fromController.cleanupTabs(binding.tabs)
        }

        if (lastController is TabbedController) {
            // Tabs are shown only when configureTabs returns true; otherwise their visibility is
            // left as it was.
            if (lastController.configureTabs(binding.tabs)) {
                binding.tabs.isVisible = true
            }
        } else {
            binding.tabs.isVisible = false

        }

        // On tablets the lift state and transparency are never touched.
        if (!isTablet()) {
            // Save appbar elevation state when transitioning from one root
            // controller to another.
            if (isPush) {
                // Example: pushing B over root A gives size 2, so A's lift is saved under its id;
                // popping back restores A's lift and drops B's entry. A push that leaves one
                // controller clears every saved state.
                if (router.backstackSize > 1) {
                    fromController?.let { liftedStates[it.instanceId] = binding.appbar.isLifted }
                } else {
                    liftedStates.clear()
                }
                binding.appbar.isLifted = false
            } else {
                lastController?.let { binding.appbar.isLifted = liftedStates[it.instanceId] ?: false }
                fromController?.let { liftedStates.remove(it.instanceId) }
            }

            // Only a MangaController gets a transparent app bar while not lifted.
            binding.appbar.isTransparentWhenNotLifted = lastController is MangaController
        }
    }


    /**
     * Returns true only when a matching link was forwarded to SplashActivity; every other path
     * returns false.
     */
    fun schemeIntent(intent: Intent?): Boolean {
        if (intent != null && intent.data != null) {
            val data = intent.data
            Log.e("schemeIntent", "getScheme:${data?.scheme}")
            Log.e("schemeIntent", "getHost:${data?.host}")

            // Only links whose scheme is "link" and whose host is "jaldetec.deeplink" are
            // handled. If this activity was not opened from SplashActivity, the same link data is
            // sent on to SplashActivity and true is returned, so onCreate finishes this instance.
            if (data != null && scheme == data.scheme && host == data.host) {
                if (!isSplashLanuch) {
                    val i = Intent(this, SplashActivity::class.java)
                    i.data = data
                    startActivity(i)
                    return true
                }

                try {
                    // An empty cate opens the fridge details with id; cate "0" opens nothing; any
                    // other value opens details with id and cate as ints, and non-numeric values
                    // are caught and shown as a toast.
                    val cate = data.getQueryParameter("cate")
                    val id = data.getQueryParameter("id")
                    if (StringUtil.isEmpty(cate)) {
                        NavigationUtil.detailsFridgeActivity(this, id, false)
                    } else if (cate != "0") {
                        NavigationUtil.detailsActivity(this, id?.toInt(), cate?.toInt())
                    }
                } catch (e: Exception) {
                    ToastUtils.s(this, "DeepLink参数异常")
                }
            }
        }
        return false
    }

    fun setStatusBarTranslucent() {
        // Passes 0 as the alpha argument with no offset view, then switches the status bar to
        // light mode.
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
        StatusBarUtil.setLightMode(this)
    }


    /**
     * Starts the action toolbar with the callback and returns that same view, so the caller can
     * finish the mode later.
     */
    fun startActionModeAndToolbar(modeCallback: ActionModeWithToolbar.Callback): ActionModeWithToolbar =
            binding.actionToolbar.apply {
                start(modeCallback)
            }

}
