/*
 * Hosts the manga reader screen and wires launch extras, a presenter, a swappable page viewer, a
 * navigation fragment, an ad runner and a battery/network monitor together. onCreate reads the
 * intent and starts presenter.init in a coroutine, then binds views and starts the ad runner and
 * monitor. setManga builds a viewer for the reading mode and shows a centered progress indicator;
 * setChapters or setInitialChapterError later removes it. Page changes come in through
 * onPageSelected and are passed to the presenter, the navigation fragment and the on-screen
 * counter. Key and generic motion events go to the current viewer before default handling.
 */
package com.jaldetec.reader

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope

import com.jaldetec.MyApplication
import com.jaldetec.R
import com.jaldetec.reader.model.ChapterViewpoint
import com.jaldetec.reader.model.Manga
import com.jaldetec.reader.model.ReaderChapter
import com.jaldetec.reader.model.ReaderPage
import com.jaldetec.reader.model.ViewerChapters
import org.zaltenor.ui.reader.viewer.BaseViewer
import com.jaldetec.reader.viewer.ReaderProgressIndicator
import com.jaldetec.reader.viewer.pager.L2RPagerViewer
import com.jaldetec.reader.viewer.pager.R2LPagerViewer
import com.jaldetec.reader.viewer.pager.VerticalPagerViewer
import com.jaldetec.reader.viewer.webtoon.WebtoonViewer
import com.jaldetec.util.DeviceUtil
import com.jaldetec.util.WifiBatteryMonitor

import dev.chrisbanes.insetter.applyInsetter

import io.flutter.plugin.common.MethodChannel

import kotlinx.coroutines.launch

class ReaderActivity : AppCompatActivity(), WifiBatteryMonitor.StatusListener {

    /**
     * Created with the activity itself; the same instance is handed the method channel and
     * takeView in onCreate, then passed to the navigation fragment and the bottom sheets.
     */
    val presenter = ReaderPresenter(this)
    lateinit var readerContainer: FrameLayout
    lateinit var viewerContainer: FrameLayout
    lateinit var networkType: TextView
    lateinit var batteryPercentage: TextView
    lateinit var pageTitle: TextView
    lateinit var viewerStatus: LinearLayout
    lateinit var pageNumber: TextView
    lateinit var readerRoot: RelativeLayout
    /**
     * Inflated lazily by showErrorView and reused afterwards, so at most one error view is added
     * to readerContainer.
     */
    private var errorView: LinearLayout? = null
    lateinit var navigationMenu: ReaderNavigationFragment
    private lateinit var channel: MethodChannel
    lateinit var navigationOverlay: ReaderNavigationOverlayView
    /**
     * Null until setManga runs and again after onDestroy; while null, key and motion dispatch fall
     * straight through to the default handling.
     */
    var viewer: BaseViewer? = null
        private set
    /**
     * Flipped only by toggleMenu; calling hideMenu or showMenu directly leaves this flag
     * unchanged.
     */
    var menuVisible = false // 用于记录导航菜单是否已显示
        private set
    private var readerConfig: ReaderConfig? = null
    // 加载 loading
    private var progressIndicator: ReaderProgressIndicator? = null
    private lateinit var backCallback: OnBackPressedCallback
    private lateinit var wifiBatteryMonitor: WifiBatteryMonitor
    // 底通与插屏广告
    private var adRunner: ReaderRunner? = null
    private fun setNetworkText(text: String) {
        networkType.text = text
    }
    private fun setStatusText(battery: String, network: String) {
        batteryPercentage.text = battery
        networkType.text = network

    }
    /**
     * The viewer gets the event first; comparing with true turns a null viewer or an unconsumed
     * event into false, so super handles it.
     */
    override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
        return viewer?.handleGenericMotionEvent(ev) == true || super.dispatchGenericMotionEvent(ev)
    }

    /**
     * Same routing as for motion events, so the N/P shortcuts in onKeyUp only run when the viewer
     * does not consume the key.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return viewer?.handleKeyEvent(event) == true || super.dispatchKeyEvent(event)
    }

    override fun finish() {
        println("Finish called")
        super.finish()
    }



    // 存储 WindowInsets
    var windowInsets: WindowInsetsCompat? = null
    /**
     * Returns the insets unchanged so they keep propagating, while keeping the latest value in
     * windowInsets.
     */
    private fun storeWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        windowInsets = insets // 存储 windowInsets
        return insets // 返回原始 insets
    }
    fun hideSoftKeyboard(context: Context, mEditText: TextView) {
        val inputMethodManger =
            context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManger.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reader_activity)
        DeviceUtil.setTransparentWindowTheme(window)
        readerRoot = findViewById(R.id.reader_root)
        // Every insets pass on the root view overwrites windowInsets with the newest value.
        ViewCompat.setOnApplyWindowInsetsListener(readerRoot) { view, insets ->
            storeWindowInsets(view, insets)

        }
        // The same channel is passed to the presenter here and to ReaderRunner below.
        channel = MyApplication.instance.getMethodChannel()
        presenter.setMethodChannel(channel)
        presenter.takeView(this)
        // On a fresh launch a new fragment is made; after recreation the fragment restored under
        // the tag used by showMenu is reused, or a new one if none is found.
        if (savedInstanceState == null) {
            navigationMenu = ReaderNavigationFragment.newInstance(this, presenter)
        } else {
            navigationMenu = supportFragmentManager.findFragmentByTag("ReaderNavigationFragment") as? ReaderNavigationFragment
                ?: ReaderNavigationFragment.newInstance(this, presenter)
        }


        readerConfig = ReaderConfig()

        // Intent extras are read and init started only when presenter.needsInit() returns true.
        if (presenter.needsInit()) {
            // A missing id reads as 0 and leads to finish below; a missing page defaults to 1,
            // volume to "默认" and source to "http".
            val mangaId = intent.getIntExtra("mangaId", 0)
            val mangaTitle = intent.getStringExtra("mangaTitle")
            val filePath = intent.getStringExtra("filePath")
            val volume = intent.getStringExtra("volume") ?: "默认"
            val chapterId = intent.getIntExtra("chapterId", 0)
            val chapterTitle = intent.getStringExtra("chapterTitle") ?: ""
            val chapterPage = intent.getIntExtra("chapterPage", 1)
            val mangaSource = intent.getStringExtra("mangaSource") ?: "http"

            println("Received: mangaId = $mangaId, volume = $volume, chapterId = $chapterId, page = $chapterPage")

            val manga = Manga.create(mangaId.toLong(), mangaTitle ?: "")
            // Returning here skips bindViews, the ad runner, the back callback and the monitor,
            // which is why onDestroy checks wifiBatteryMonitor.isInitialized.
            if (manga == null || chapterId == 0) {
                finish()
                return
            }

            // Runs in lifecycleScope, so the init coroutine is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                presenter.init(manga, volume, filePath ?: "", chapterId.toLong(), chapterTitle, chapterPage, mangaSource)
            }
        }

        bindViews()
        // Timing configs are fetched before the runnables are set up on the ad container.
        adRunner = ReaderRunner(this, channel).apply {
            fetchAdTimingConfigs()
            initRunnables(findViewById(R.id.ad_container))
        }

        // This enabled callback takes dispatcher back presses, so back closes the screen through
        // exitWithAnimation rather than a plain finish.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d("BackPress", "Callback triggered")
                exitWithAnimation()
            }
        }
        onBackPressedDispatcher.addCallback(this, backCallback)

        // The monitor reports through onStatusUpdate and onNetworkChanged, because this activity
        // is its listener.
        wifiBatteryMonitor = WifiBatteryMonitor(this)
        wifiBatteryMonitor.setStatusListener(this)
        // 开始监视
        wifiBatteryMonitor.startMonitoring()
    }

    /**
     * Ads, presenter and viewer are torn down in that order; viewer and readerConfig are cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        adRunner?.destroy()
        presenter.destroy()
        viewer?.destroy()
        viewer = null
        readerConfig = null
        // onCreate 提前结束时监视器尚未创建
        if (::wifiBatteryMonitor.isInitialized) {
            wifiBatteryMonitor.stopMonitoring()
        }
    }
    /**
     * Resets the counter text and the navigation indicator to a zero-of-zero state before pages
     * are known.
     */
    fun initPageSelected(){
        pageNumber.text = "- / -"
        navigationMenu.setPageIndicator(0, 0)
    }
    fun loadNextChapter(){
        presenter.loadNextChapter()
    }
    fun loadPreviousChapter(){
        presenter.loadPreviousChapter()
    }
    /**
     * The transition override follows finish so the slide animation applies to this exit.
     */
    fun exitWithAnimation() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
    /**
     * index is zero-based into the current chapter's pages, while the indicator shows page.number;
     * with no viewer, no current chapter or an out-of-range index nothing happens. Example: index
     * 0 in a 20-page chapter moves to the first page and sets the indicator to that page's number
     * of 20.
     */
    fun moveToPageIndex(index: Int) {
        val viewer = viewer ?: return
        val currChapter = presenter.currentChapter ?: return
        val page = currChapter.pages?.getOrNull(index) ?: return
        viewer.moveToPage(page)
        navigationMenu.setPageIndicator(page.number, currChapter.pages?.size)
    }

    override fun onBackPressed() {
        Log.d("Debug", "onBackPressed")
        super.onBackPressed()
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }
    /**
     * N loads the next chapter and P the previous one on key release; other keys go to default
     * handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_N -> {
                presenter.loadNextChapter()
                true
            }

            KeyEvent.KEYCODE_P -> {
                presenter.loadPreviousChapter()
                true
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onResume() {
        super.onResume()
        adRunner?.onActivityResume()
    }

    /**
     * Timing state is saved after the runner is paused, each time the activity pauses.
     */
    override fun onPause() {
        super.onPause()
        adRunner?.onActivityPause()
        adRunner?.saveTimingState()
    }
    @SuppressLint("SetTextI18n")
    fun onPageSelected(page: ReaderPage) {
        presenter.onPageSelected(page)
        val currentChapterPair = page.chapter
        val totalPages = currentChapterPair.pages?.size
        totalPages?.let {
            this.navigationMenu.setPageIndicator(page.number, totalPages)
            Log.d("Debug", "onPageSelected $totalPages")
            pageNumber.text = "${page.number} / $totalPages"
        }
    }

    fun showSettings(){
        val prefHelper = MyApplication.getPrefHelper(this)
        val settingSheet = SettingsBottomSheet.newInstance(presenter, prefHelper)
        settingSheet.show(supportFragmentManager, "SettingMenu")
    }

    private fun bindViews() {
        readerContainer = findViewById(R.id.reader_container)
        viewerContainer = findViewById(R.id.viewer_container)
        this.networkType = findViewById(R.id.network_type)
        this.pageTitle = findViewById(R.id.page_title)
        this.batteryPercentage = findViewById(R.id.battery_percentage)
        this.viewerStatus = findViewById(R.id.viewer_status)
        // Initial visibility follows presenter.showStatus; toggleViewerStatus reapplies it after
        // that setting changes.
        viewerStatus.visibility = if (presenter.showStatus) View.VISIBLE else View.GONE
        this.pageNumber = findViewById(R.id.page_number)
        this.navigationOverlay = findViewById(R.id.navigation_overlay)
    }
    fun toggleViewerStatus(){
        val showStatus = this.presenter.showStatus
        this.viewerStatus.visibility = if (showStatus) View.VISIBLE else View.GONE
    }
    /**
     * Takes the loading indicator off and shows the error view with a fixed message.
     */
    fun setInitialChapterError(error: Throwable) {
        this.readerContainer.removeView(this.progressIndicator)
        showErrorView("加载漫画资源失败")
    }

    /**
     * The message is written only when the view is first inflated; later calls just make the
     * existing view visible with its earlier text.
     */
    private fun showErrorView(message: String): LinearLayout {
        if (this.errorView == null) {
            val view = LayoutInflater.from(readerContainer.context).inflate(
                com.jaldetec.R.layout.reader_error,
                readerContainer,
                false
            ) as View

            this.errorView = view as LinearLayout

            val messageText = view.findViewById<TextView?>(R.id.error_message)
            messageText?.text = message
            readerContainer.addView(errorView)
        }
        errorView?.visibility = View.VISIBLE
        return errorView!!
    }

    fun requestChapterViewpoints(chapter: ReaderChapter, callback: (List<ChapterViewpoint>) -> Unit) {
        presenter.preloadViewpoints(chapter, callback)
    }

    fun requestPreloadChapter(chapter: ReaderChapter) {
        presenter.preloadChapter(chapter)
    }

    /**
     * Sets the active [chapters] on the view.
     */
    fun setChapters(chapters: ViewerChapters?) {
        // The indicator is removed before the null check, so even a null result hides the loading
        // state.
        Log.d("Debug", "setChapters=>${chapters?.currChapter?.chapter?.chapter_title}")
        readerContainer.removeView(this.progressIndicator)
        this.progressIndicator = null

        if (chapters == null) return

        this.viewer?.setChapters(chapters)

        chapters.currChapter.pages?.size
        val toNavChaper = if (this.viewer is R2LPagerViewer) chapters.nextChapter else chapters.prevChapter
        val nextChapter = if (this.viewer is R2LPagerViewer) chapters.prevChapter else chapters.nextChapter

        // Both the navigation menu and the top title fall back to "章节" when the chapter has no
        // title.
        navigationMenu.setChapterTitle(chapters.currChapter.chapter?.chapter_title ?: "章节")

        pageTitle.text = chapters.currChapter.chapter?.chapter_title ?: "章节"
    }

    fun setManga(manga: Manga?) {
        if (manga == null) return

        val prevViewer = this.viewer
        // Modes 0 to 3 pick left-to-right pager, vertical pager, right-to-left pager and webtoon;
        // any other value falls back to left-to-right.
        val newViewer = when (presenter.getMangaReadingMode()) {
            0 -> L2RPagerViewer(this)
            1 -> VerticalPagerViewer(this)
            2 -> R2LPagerViewer(this)
            3 -> WebtoonViewer(this)
           else -> L2RPagerViewer(this)
        }
        // The old viewer is destroyed and the container emptied before the new viewer's view is
        // added, so only one viewer is attached.
        if (prevViewer != null) {
            prevViewer.destroy()
            this.viewerContainer.removeAllViews()
        }
        // A scaleX of -1 mirrors the page slider so it runs right to left for the right-to-left
        // pager, and 1 restores it for the others.
        if (newViewer is R2LPagerViewer) {
            navigationMenu.setPageSliderScaleX(-1f)
        }else {
            navigationMenu.setPageSliderScaleX(1f)
        }
        this.viewer = newViewer
        viewerContainer.addView(newViewer.view)

        // The indicator is centered in readerContainer and stays until setChapters or
        // setInitialChapterError removes it.
        this.progressIndicator = ReaderProgressIndicator(this).apply {
            val params = layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.CENTER
            layoutParams = params
            progressIndicator = this
            readerContainer.addView(progressIndicator)
        }
        startPostponedEnterTransition()
    }
    /**
     * Bars go back to transparent; the fragment is popped only when its container is visible and
     * the back stack is not empty.
     */
    fun hideMenu() {
        // 恢复透明的状态栏和导航栏
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val view = findViewById<FragmentContainerView>(R.id.navigation_fragment_container)
        if (view.visibility == View.VISIBLE && supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            view.visibility = View.GONE
        }
    }
    /**
     * Bars turn to the dark background color and the light status bar flag is cleared, so status
     * icons are drawn light.
     */
    fun showMenu() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.dark_background)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.dark_background)

        // 清除状态栏浅色标志
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility
            .and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        val view = findViewById<FrameLayout>(R.id.navigation_fragment_container)

        // The fragment is added once, with the tag onCreate looks up and a back stack entry that
        // hideMenu pops.
        if (supportFragmentManager.findFragmentById(R.id.navigation_fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.navigation_fragment_container, navigationMenu, "ReaderNavigationFragment")
                .addToBackStack("ReaderNavigationFragment")
                .commit()
        }
        view.visibility = View.VISIBLE // 手动调整fragment的visibility
    }
    fun showChapterMenu() {
        val chapterList = presenter.chapterList.map { it.chapter }
        val currentChapter = presenter.currentChapter
        // The current index is found by matching chapter_id and is -1 when no entry matches.
        val currentChapterIdx =
            presenter.chapterList.indexOfFirst { it.chapter.chapter_id == currentChapter?.chapter?.chapter_id}

        // Choosing a chapter wraps it in a new ReaderChapter and asks the presenter to load it.
        val chapterMenu = ChapterBottomSheet.newInstance(chapterList, currentChapterIdx) { chapter ->
            presenter.loadNewChapter(ReaderChapter(chapter))
        }
        chapterMenu.show(supportFragmentManager, "ChapterMenu")
    }
    fun showChatMenu() {
        val chatMenu = ChatBottomSheet.newInstance(presenter)
        chatMenu.show(supportFragmentManager, "ChatMenu")
    }
    /**
     * Shows or hides the menu by the current flag, then flips it.
     */
    fun toggleMenu() {
        if (menuVisible) {
            hideMenu()
        } else {
            showMenu()
        }
        menuVisible = !menuVisible
    }

    // 🔁 监听来自运行时状态的数据
    override fun onStatusUpdate(battery: Float, network: String) {
        // The level is formatted with no decimals, so 87.6 gives "电量 88%"; the text is set on the
        // UI thread via runOnUiThread.
        @SuppressLint("DefaultLocale") val batteryLevelInfo = "电量 ${String.format("%.0f", battery)}%".trimIndent()

        // 使用运行时接收到的数据更新UI

        runOnUiThread {
            setStatusText(batteryLevelInfo, network)
        }
    }
    /**
     * Only the network label changes here; the battery text keeps its last value.
     */
    override fun onNetworkChanged(network: String) {
        runOnUiThread {
            setNetworkText(network)
        }
    }

    /**
     * When not fullscreen, the viewer's view gets padding for the status and navigation bars; with
     * fullscreen true the insetter is given no inset types.
     */
    fun updateViewerInset(fullscreen: Boolean) {
        viewer?.view?.applyInsetter {
            if (!fullscreen) {
                type(statusBars = true, navigationBars = true) {
                    padding()
                }
            }
        }
    }
    inner class ReaderConfig {
        fun setPageNumberVisibility(value: Boolean) {
        }
    }
}
