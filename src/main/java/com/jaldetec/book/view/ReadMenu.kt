/*
 * Shows and hides the reader's overlay menu: a top title bar and a bottom bar with chapter
 * navigation, a progress seek bar, a bookmark toggle and buttons for the catalog, reading style,
 * settings and fonts. runMenuIn and runMenuOut drive slide animations whose listeners keep the
 * host activity's system bars in step and reset the shared flags isMenuOutAnimating, menuShown and
 * canShowMenu when hiding ends. Two inline panels, general settings and fonts, are found once in
 * applyTheme but wired only on first show, and the host activity's bottomDialog counter tracks
 * them. Setting changes are written to preferences or ReadBookConfig or sent through
 * NovelReaderSettingsCoordinator, then announced on LiveEventBus and mirrored to Flutter. Font tabs
 * load their lists from BookService, fall back to built-in lists, and route downloads back through
 * this view.
 */
package com.jaldetec.book.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldetec.FlutterEngineManager
import com.jaldetec.R
import com.jaldetec.book.BaseReadBookActivity
import com.jaldetec.book.ReadBook
import com.jaldetec.book.ReadBookActivity
import com.jaldetec.book.model.FontItem
import com.jaldetec.book.provider.BookService
import com.jaldetec.book.widget.recycler.GridSpacingItemDecoration
import com.jaldetec.config.AppConfig
import com.jaldetec.config.NovelReaderFontRepository
import com.jaldetec.config.NovelReaderSettingsCoordinator
import com.jaldetec.config.PageAnimConfig
import com.jaldetec.config.ReadBookConfig
import com.jaldetec.databinding.ViewReadMenuBinding
import com.jaldetec.util.book.ColorUtils
import com.jaldetec.util.book.activity
import com.jaldetec.util.book.applyStatusBarPadding
import com.jaldetec.util.book.dpToPx
import com.jaldetec.util.book.getPrefBoolean
import com.jaldetec.util.book.getPrefFloat
import com.jaldetec.util.book.getPrefLong
import com.jaldetec.util.book.getPrefString
import com.jaldetec.util.book.gone
import com.jaldetec.util.book.invisible
import com.jaldetec.util.book.putPrefBoolean
import com.jaldetec.util.book.putPrefLong
import com.jaldetec.util.book.visible
import com.jaldetec.util.dialogs.alert
import com.jaldetec.util.theme.Selector
import com.jaldetec.util.theme.ThemeStore
import com.jaldetec.util.theme.bottomBackground
import com.jaldetec.util.theme.getPrimaryTextColor
import com.jaldetec.util.theme.primaryTextColor
import com.jaldetec.widget.ButtonProgressBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import splitties.init.appCtx

/**
 * The host activity must implement CallBack, because every callBack access casts the activity to
 * it and throws if the cast fails. Menu colours are computed in init and again in refreshColors,
 * from either the current page background (immersive mode) or the app theme.
 */
@SuppressLint("ViewConstructor")
class ReadMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the menu's views become children of this
     * FrameLayout, and findViewById on this view (as in applyTheme) can reach them.
     */
    val binding = ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Re-evaluated on every access rather than cached, so it always reflects the view's current
     * activity; a host that is missing or does not implement CallBack makes the cast throw.
     */
    internal val callBack: CallBack get() = activity as CallBack

    /**
     * True only when the bar follows the page and the current background type is 0. It is read
     * again on every access, so after a config change refreshColors picks up the new answer.
     */
    private val immersiveMenu: Boolean
        get() = AppConfig.readBarStyleFollowPage && ReadBookConfig.durConfig.curBgType() == 0

    /**
     * Replaced on every runMenuOut call, including with null, and invoked by menuOutListener only
     * after the menu has been made invisible and its flags reset.
     */
    var menuOutEndCallback: (() -> Unit)? = null

    // --- 动画的 by lazy 声明 ---
    private val menuTopIn: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_readbook_top_in) }
    private val menuTopOut: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_readbook_top_out) }
    private val menuBottomIn: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_readbook_bottom_in) }
    private val menuBottomOut: Animation by lazy { AnimationUtils.loadAnimation(context, R.anim.anim_readbook_bottom_out) }

    /**
     * Pressed and default colours are derived from bottomBackgroundColor, so this is rebuilt
     * whenever that colour changes, in init and in refreshColors.
     */
    private lateinit var selectorColorStateList: ColorStateList
    /**
     * Cleared when the hide animation finishes; other code may set it.
     */
    var canShowMenu: Boolean = false
    /**
     * Set when the bottom out-animation starts and cleared when it ends; runMenuOut returns early
     * while it is true, so a second hide cannot start over a running one or replace its end
     * callback.
     */
    private var isMenuOutAnimating = false
    /**
     * Either the parsed page background colour in immersive mode or the theme's bottom background;
     * it decides the light or dark primary text colour.
     */
    private var bottomBackgroundColor: Int = 0
    /**
     * In immersive mode this is the page text colour; otherwise it is the theme text colour picked
     * for a light or dark background.
     */
    private var primaryTextColor: Int = 0
    /**
     * Read from preferences on every access, with a default of true, so there is no cached state
     * to refresh.
     */
    private val showBrightnessView get() = context.getPrefBoolean("showBrightnessView", true)

    /**
     * 亮度自动调节
     */
    val isAutoBrightness: Boolean
        get() = context.getPrefBoolean(
            "brightnessAuto",
            true
        ) || !showBrightnessView // 如果隐藏SeekBar，强制自动

    // 设置面板和字体面板
    private lateinit var settingsPanel: View
    /**
     * Both panels are assigned by the first applyTheme call, which init makes. hideAllPanels,
     * isAnyPanelVisible and the show methods all read them and would throw if used before then.
     */
    private lateinit var fontSettingsPanel: View

    /**
     * Makes trySetUpSettingsPanel and trySetUpFontPanel run their wiring once; without this, every
     * show would append another full set of theme buttons and rebuild the font pager.
     */
    private var settingsPanelInitialized = false // 用于面板懒初始化控制
    private var fontPanelInitialized = false    // 用于面板懒初始化控制


    // --- 控件引用（在面板懒加载中初始化） ---
    private lateinit var themeSelectionContainer: LinearLayout
    /**
     * These widget references are assigned only when their panel is first shown. The popup menus
     * and listeners that use them are reachable only from that panel's own controls.
     */
    private lateinit var btnFlipPageContainer: LinearLayout
    private lateinit var btnFlipPage: TextView
    private lateinit var duPageDropdownContainer: LinearLayout
    private lateinit var duPageDropdown: TextView
    private lateinit var hideStatusBarSwitch: SwitchMaterial
    private lateinit var hideNavigationBarSwitch: SwitchMaterial
    private lateinit var volumeKeyPageSwitch: SwitchMaterial
    /**
     * The font size bar's progress is the font size itself, with no scaling.
     */
    private lateinit var fontSizeSeekBar: SeekBar
    private lateinit var fontSizeValueText: TextView
    /**
     * The line spacing bar stores spacing times ten: progress 13 means 1.3.
     */
    private lateinit var lineSpacingSeekBar: SeekBar
    private lateinit var lineSpacingValueText: TextView // 字号和行距值控件
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    /**
     * Shared by the top and bottom in-animations, and called directly when showing without
     * animation, so system UI is refreshed the same way in both paths.
     */
    private val menuInListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // Refreshes system UI at the start, so the bars change as the menu begins to slide in
            // rather than after it lands.
            callBack.upSystemUiVisibility()
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        @SuppressLint("RtlHardcoded")
        override fun onAnimationEnd(animation: Animation) {
            // Refreshes again at the end, plus the navigation bar, so the final state matches the
            // menu being fully shown.
            callBack.upSystemUiVisibility()
            (context as? BaseReadBookActivity)?.upNavigationBar()
        }
    }

    /**
     * Attached only to menuBottomOut, so the bottom bar's animation alone decides when hiding is
     * complete; menuTopOut runs without a listener.
     */
    private val menuOutListener = object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            Log.d("ReadMenu", "Animation started")
            // Marks a hide in progress, so runMenuOut ignores further calls until onAnimationEnd
            // clears it.
            isMenuOutAnimating = true
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            Log.d("ReadMenu", "Animation ended, calling onMenuOutEnd")
            // Hides the whole menu view, then the title bar separately, so that a later runMenuIn
            // starts from a hidden title bar.
            invisible()
            binding.titleBar.invisible()
            canShowMenu = false
            isMenuOutAnimating = false
            // Flags are reset before the callback runs, so a callback that reopens the menu or a
            // panel sees a fully hidden menu.
            menuShown = false
            // Runs the action queued by runMenuOut, for example finishing the activity after a
            // back tap or opening the chapter list after a catalog tap.
            menuOutEndCallback?.invoke()
            // System UI is refreshed after the callback, so it reflects any state the callback
            // changed.
            callBack.upSystemUiVisibility()
            (context as? BaseReadBookActivity)?.upNavigationBar()
        }
    }

    /**
     * 初始化背景色调
     */
    init {
        // Parses the page background string. If it is not a colour Color.parseColor accepts, the
        // exception is swallowed by runCatching and the theme's bottom background is used instead.
        bottomBackgroundColor = when {
            immersiveMenu -> {
                runCatching { Color.parseColor(ReadBookConfig.durConfig.curBgStr()) }.getOrDefault(
                    context.bottomBackground
                )
            }

            else -> context.bottomBackground
        }
        // In non-immersive mode, isColorLight of the chosen background picks a primary text colour
        // meant to contrast with it.
        primaryTextColor = when {
            immersiveMenu -> ReadBookConfig.durConfig.curTextColor()
            else -> context.getPrimaryTextColor(ColorUtils.isColorLight(bottomBackgroundColor))
        }
        // The pressed state is a darkened version of the same background, so both states stay in
        // the same hue.
        selectorColorStateList = Selector.colorBuild().setDefaultColor(bottomBackgroundColor)
            .setPressedColor(ColorUtils.darkenColor(bottomBackgroundColor)).create()
        // Must run before anything touches the panels: this first call assigns settingsPanel and
        // fontSettingsPanel.
        applyTheme() // 初始应用主题
        setupMenuAnimationListeners()
        // Applies the stored brightness as soon as the menu exists, not only when it is first
        // opened.
        upBrightnessState()
        // Listeners are bound last, after the colours and panels they rely on are ready.
        bindEvent()
    }

    /**
     * Both in-animations share one listener; of the out-animations only the bottom one reports
     * back, which keeps the hide cleanup from running twice.
     */
    private fun setupMenuAnimationListeners() {
        menuTopIn.setAnimationListener(menuInListener)
        menuTopOut.setAnimationListener(null)
        menuBottomIn.setAnimationListener(menuInListener)
        menuBottomOut.setAnimationListener(menuOutListener)
    }


    /**
     * 隐藏所有面板并更新计数
     */
    private fun hideAllPanels() {
        // Visibility is recorded before the panels are hidden, so the cleanup below runs only when
        // a panel was actually open.
        val isAnyPanelVisible = settingsPanel.isVisible || fontSettingsPanel.isVisible
        settingsPanel.gone()
        fontSettingsPanel.gone()
        // Only when a panel was open: the title bar is restored, the host's bottomDialog counter
        // is lowered but never below zero, and the system bars are refreshed.
        if (isAnyPanelVisible) {
            binding.titleBar.visible()
            (context as? BaseReadBookActivity)?.let { readBookActivity ->
                if (readBookActivity.bottomDialog > 0) {
                    readBookActivity.bottomDialog--
                    Log.d("PANEL_DEBUG", "hideAllPanels: bottomDialog=${readBookActivity.bottomDialog}")
                }
            }
            // Refreshes both the navigation bar and system UI visibility now that no panel covers
            // the page.
            updateSystemUi()
        }
    }

    // 按分类返回内置字体列表
    private fun getFontsForCategory(category: Int): List<FontItem> {
        // Index-to-name mapping shared with the tab titles and FontListFragment; any index other
        // than 0, 1 or 2 maps to the fourth name.
        val categoryName = when(category) {
            0 -> "推荐"
            1 -> "宋体"
            2 -> "楷体"
            else -> "其他"
        }

        // Returns the built-in fonts for categories 0 to 3 and an empty list for anything else.
        // Some entries appear in more than one category, so flattening all four gives repeats.
        return when (category) {
            // The system entry carries "system_default", the value the selection code checks
            // fontPath against, and an empty string where the other entries hold a download link.
            0 -> listOf(
                FontItem("系统字体", "系统字体", "system_default", "system_default", "", categoryName),
                FontItem("思源宋体", "https://cdn.example/fonts/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93.png", "source_han_serif", "思源宋体", "https://cdn.example/fonts/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93-Regular.ttf", categoryName),
                FontItem("方正仿宋", "https://cdn.example/fonts/%E6%96%B9%E6%AD%A3%E4%BB%BF%E5%AE%8B.png", "fz_fangsong", "方正仿宋", "https://cdn.example/fonts/%E6%96%B9%E6%AD%A3%E4%BB%BF%E5%AE%8B%E7%AE%80%E4%BD%93.ttf", categoryName),
                FontItem("霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName),
                FontItem("缝合楷", "https://cdn.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7.png", "fenghe_kai", "缝合楷", "https://cdn.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7-%E6%97%A5%E6%9C%AC%E5%AD%97%E5%BD%A2%E4%BC%98%E5%85%88.ttf", categoryName)
            )
            1 -> listOf(
                FontItem("京華老宋", "https://cdn.example/fonts/%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B.png", "jinghua_laosong", "京華老宋", "https://cdn.example/fonts/%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B%E4%BD%93.ttf", categoryName),
                FontItem("朱雀仿宋", "https://cdn.example/fonts/%E6%9C%B1%E9%9B%80%E4%BB%BF%E5%AE%8B.png", "zhuque_fangsong", "朱雀仿宋", "https://cdn.example/fonts/%E6%9C%B1%E9%9B%80%E4%BB%BF%E5%AE%8B.ttf", categoryName)
            )
            2 -> listOf(
                FontItem("寒蝉正楷", "https://cdn.example/fonts/%E5%AF%92%E8%9D%89%E6%AD%A3%E6%A5%B7.png", "hanchan_zhengkai", "寒蝉正楷", "https://cdn.example/fonts/%E5%AF%92%E8%9D%89%E6%AD%A3%E6%A5%B7%E4%BD%93.ttf", categoryName),
                FontItem("全字庫正楷", "https://cdn.example/fonts/%E5%85%A8%E5%AD%97%E5%BA%AB%E6%AD%A3%E6%A5%B7.png", "quanziku_zhengkai", "全字庫正楷", "https://cdn.example/fonts/%E5%85%A8%E5%AD%97%E5%BA%AB%E6%AD%A3%E6%A5%B7%E9%AB%94-98_1.ttf", categoryName),
                FontItem("霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName),
                FontItem("缝合楷", "https://cdn.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7.png", "fenghe_kai", "缝合楷", "https://cdn.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7-%E6%97%A5%E6%9C%AC%E5%AD%97%E5%BD%A2%E4%BC%98%E5%85%88.ttf", categoryName)
            )
            3 -> listOf(
                FontItem("霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName)
            )
            else -> emptyList()
        }
    }

    // 从云端获取字体列表，失败或为空时使用内置列表
    private suspend fun getAllFonts(): List<FontItem> {
        // Runs the network call on the IO dispatcher and returns to the caller's context with the
        // list.
        return withContext(Dispatchers.IO) {
            try {
                val cloudFonts = BookService.getFontList()
                // A non-empty cloud list is used as is. An empty one falls back to the four
                // built-in categories flattened in order 0, 1, 2, 3.
                if (cloudFonts.isNotEmpty()) {
                    cloudFonts
                } else {
                    (0 until 4).flatMap { getFontsForCategory(it) }
                }
            } catch (e: Exception) {
                // Any exception, including a network failure, falls back to the same flattened
                // built-in list, so callers never see an error from here.
                e.printStackTrace()
                (0 until 4).flatMap { getFontsForCategory(it) }
            }
        }
    }

    /**
     * Unknown modes fall back to the label for mode 1. For example, mode 7 shows the label stored
     * under key 1, which is always in the map, so the fallback is not null.
     */
    private fun getPageAnimLabel(mode: Int): String {
        return ReadMenu.pageAnimModes[mode] ?: ReadMenu.pageAnimModes[1]!!
    }

    /**
     * Keys are the stored preference strings. A missing or unknown key falls back to the label
     * under "0".
     */
    private fun getDoublePageLabel(mode: String): String {
        return ReadMenu.doublePageModes[mode] ?: ReadMenu.doublePageModes["0"]!!
    }

    /**
     * Sends one key/value pair to Flutter through the "setPrefs" method; callers pass keys that
     * already carry the "flutter." prefix.
     */
    private fun syncPrefToFlutter(key: String, value: Any) {
        FlutterEngineManager.safeInvokeMethod("setPrefs", mapOf("key" to key, "value" to value))
    }

    /**
     * Finishing the activity is queued as the menu's out-animation end callback, so the menu is
     * gone before the activity closes.
     */
    private fun onBackClick(view: View) {
        runMenuOut(onMenuOutEnd = { activity?.finish() })
    }
    /**
     * A tap outside the bars first closes an open panel and leaves the menu up; only a tap with no
     * panel open hides the menu.
     */
    private fun onMenuBgClick(view: View) {
        if (isAnyPanelVisible()) {
            hideAllPanels()
        } else {
            runMenuOut()
        }
    }

    private fun onChapterNameClick(view: View) {
        ReadBook.isLocalBook
    }

    private fun onBookmarkClick(view: View) {
        toggleBookmark()
    }

    /**
     * Moves to the previous chapter and refreshes content immediately.
     */
    private fun onPrevChapterClick(view: View) {
        ReadBook.moveToPrevChapter(upContent = true, toLast = false)
    }

    private fun onNextChapterClick(view: View) {
        ReadBook.moveToNextChapter(upContent = true)
    }

    /**
     * The chapter list is opened from the out-animation end callback, so it appears after the menu
     * has hidden.
     */
    private fun onCatalogClick(view: View) {
        runMenuOut(onMenuOutEnd = { callBack.openChapterList() })
    }

    /**
     * Same ordering as the catalog: the style dialog opens only once the menu has finished hiding.
     */
    private fun onNightThemeClick(view: View) {
        runMenuOut(onMenuOutEnd = { callBack.showReadStyle() })
    }

    private fun onSettingClick(view: View) {
        showSettingsPanel()
    }

    private fun onFontButtonClick(view: View) {
        showFontSettingsPanel()
    }

    /**
     * index is the position in themeConfigs, which is also the value persisted by selectTheme.
     */
    private fun onThemeClick(index: Int, view: View) {
        selectTheme(index)
    }

    private fun onSettingsCloseClick(view: View) {
        hideAllPanels()
    }

    private fun onFlipPageClick(view: View) {
        showPageFlipMenu()
    }

    private fun onDoublePageClick(view: View) {
        showDoublePageMenu()
    }

    private fun onFontPanelCloseClick(view: View) {
        hideAllPanels()
    }

    /**
     * Propagates in four steps: app preferences, ReadBookConfig, an upConfig event with payload
     * [0, 2] for live listeners, and Flutter's preferences under the prefixed key.
     */
    private fun onHideStatusBarChanged(buttonView: CompoundButton, isChecked: Boolean) {
        appCtx.putPrefBoolean("hideStatusBar", isChecked)
        // 同步设置到正确的配置类
        ReadBookConfig.hideStatusBar = isChecked
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(0, 2))
        // 同步设置到 Flutter 的 SharedPreferences
        syncPrefToFlutter("flutter.hideStatusBar", isChecked)
    }

    /**
     * Same four-step propagation as the status bar switch, under its own keys.
     */
    private fun onHideNavigationBarChanged(buttonView: CompoundButton, isChecked: Boolean) {
        appCtx.putPrefBoolean("hideNavigationBar", isChecked)
        // 同步设置到正确的配置类
        ReadBookConfig.hideNavigationBar = isChecked
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(0, 2))
        // 同步设置到 Flutter 的 SharedPreferences
        syncPrefToFlutter("flutter.hideNavigationBar", isChecked)
    }

    /**
     * Unlike the other two switches, this one updates no ReadBookConfig field: the preference, the
     * upConfig event and the Flutter copy are the only targets.
     */
    private fun onVolumeKeyPageChanged(buttonView: CompoundButton, isChecked: Boolean) {
        appCtx.putPrefBoolean("volumeKeyPage", isChecked)
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(0, 2))
        // 同步设置到 Flutter 的 SharedPreferences
        syncPrefToFlutter("flutter.volumeKeyPage", isChecked)
    }

    /**
     * Maps the tapped item's title back to its mode key. If no label matches, it keeps
     * originalLabel, the stored preference key, and finally "0". For example, tapping the item
     * titled with the "1" label persists "1".
     */
    private fun onDoublePageItemSelected(
        pageDuPopUp: PopupMenu,
        menu: ReadMenu,
        originalLabel: String?,
        item: MenuItem
    ): Boolean {
        // Only one item stays checked: all are cleared before the tapped one is checked.
        pageDuPopUp.menu.children.forEach { it.isChecked = false }
        item.isChecked = true
        duPageDropdown.text = item.title // 直接设置文字
        var selectedMode = originalLabel // 默认
        ReadMenu.doublePageModes.entries.find { it.value == item.title }?.let {
            selectedMode = it.key
        }
        // The coordinator stores the mode; refresh = true lays the pages out again with it.
        NovelReaderSettingsCoordinator.setDoublePageMode(selectedMode ?: "0", refresh = true)
        // Returns false, leaving the click unconsumed by this listener.
        return false
    }

    /**
     * Same reverse lookup as the double-page menu, but over integer modes. If the title matches
     * nothing, the mode that was current when the popup opened is kept.
     */
    private fun onFlipItemSelected(
        pageAnimPopUp: PopupMenu,
        menu: ReadMenu,
        originalMode: Int,
        item: MenuItem
    ): Boolean {
        pageAnimPopUp.menu.children.forEach { it.isChecked = false }
        item.isChecked = true
        btnFlipPage.text = item.title // 直接设置文字
        var selectedMode = originalMode // 默认
        ReadMenu.pageAnimModes.entries.find { it.value == item.title }?.let {
            selectedMode = it.key
        }
        // The selected mode is applied and persisted in one call.
        NovelReaderSettingsCoordinator.setPageAnimMode(selectedMode, persistConfig = true)
        return false
    }

    private fun trySetUpFontPanel() {
        // Runs its body only on the first show of the font panel.
        if (fontPanelInitialized) return

        (fontSettingsPanel.findViewById<View>(R.id.btn_panel_close) as? ImageButton)
            ?.setOnClickListener(::onFontPanelCloseClick)
        tabLayout = fontSettingsPanel.findViewById(R.id.tab_layout)
        viewPager = fontSettingsPanel.findViewById(R.id.view_pager)
        // The host must be an AppCompatActivity, because the pager's fragments are owned by its
        // FragmentManager.
        viewPager.adapter = FontPagerAdapter(context as AppCompatActivity)

        // Tab titles are assigned by position and must line up with the category indices each
        // FontListFragment uses to load and filter its list.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = when (position) {
                    0 -> "推荐"
                    1 -> "宋体"
                    2 -> "楷体"
                    else -> "其他"
                }
            }
        )
        // Tabs are created only once the mediator is attached; before that the TabLayout is empty.
        tabLayoutMediator.attach()

        fontSizeSeekBar = fontSettingsPanel.findViewById(R.id.font_size_seekbar)
        fontSizeValueText = fontSettingsPanel.findViewById(R.id.font_size_value)
        // The bar starts at the configured size; progress equals the size directly.
        val currentFontSize = ReadBookConfig.globalTextSize
        fontSizeSeekBar.progress = currentFontSize

        fontSizeValueText.text = currentFontSize.toString()
        fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While dragging, the size is applied with notifyFlutter = false, and the label shows
            // the value the coordinator returns rather than the raw progress.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val fontSize = NovelReaderSettingsCoordinator.setFontSize(
                        value = progress,
                        notifyFlutter = false
                    )
                    fontSizeValueText.text = fontSize.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // On release the final progress is applied again with persistConfig = true, so only the last
            // value is stored.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 松手时保存字号
                seekBar?.let {
                    val progress = it.progress
                    NovelReaderSettingsCoordinator.setFontSize(
                        value = progress,
                        persistConfig = true
                    )
                }
            }
        })

        lineSpacingSeekBar = fontSettingsPanel.findViewById(R.id.line_spacing_seekbar)
        lineSpacingValueText = fontSettingsPanel.findViewById(R.id.line_spacing_value)

        // The default spacing of 1.3 maps to progress 13.
        val currentLineSpacing = appCtx.getPrefFloat("lineSpacing", 1.3f)
        lineSpacingSeekBar.progress = (10 * currentLineSpacing).toInt()

        // Shown with one decimal, for example 1.3.
        lineSpacingValueText.text = String.format("%.1f", currentLineSpacing)
        lineSpacingSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Progress is divided by ten: progress 15 applies spacing 1.5.
                    val value = progress / 10f
                    NovelReaderSettingsCoordinator.setLineSpacing(
                        value = value,
                        notifyFlutter = false
                    )
                    // 同时更新UI显示
                    lineSpacingValueText.text = String.format("%.1f", value)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            // As with font size, the value is stored only when the drag ends.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // 松手时保存行距
                seekBar?.let {
                    val progress = it.progress
                    val value = progress / 10f
                    NovelReaderSettingsCoordinator.setLineSpacing(
                        value = value,
                        persistConfig = true
                    )
                }
            }
        })
        // Set only after every control is wired, so an exception part-way through leaves the flag
        // false.
        fontPanelInitialized = true // 标记已初始化
    }

    private fun trySetUpSettingsPanel() {
        // Runs its body only on the first show of the settings panel.
        if (settingsPanelInitialized) return
        (settingsPanel.findViewById<View>(R.id.btn_panel_close) as? ImageButton)
            ?.setOnClickListener(::onSettingsCloseClick)
        themeSelectionContainer = settingsPanel.findViewById(R.id.theme_selection_container)
        // Theme buttons are added in themeConfigs order. updateThemeSelection depends on that
        // order to match children to colours.
        populateThemeButtons()
        btnFlipPageContainer = settingsPanel.findViewById(R.id.btn_flip_page_container)
        btnFlipPage = settingsPanel.findViewById(R.id.btn_flip_page)
        btnFlipPageContainer.setOnClickListener(::onFlipPageClick)
        // The label comes from the current book's page animation mode; unknown modes show the mode
        // 1 label.
        btnFlipPage.text = getPageAnimLabel(PageAnimConfig.getPageAnim(ReadBook.book))
        duPageDropdownContainer = settingsPanel.findViewById(R.id.double_page_mode_container)
        duPageDropdown = settingsPanel.findViewById(R.id.double_page_mode)
        duPageDropdownContainer.setOnClickListener(::onDoublePageClick)
        val currentDoubleHorizontalPageSetting : String? = appCtx.getPrefString("doubleHorizontalPage")
        // A missing preference is treated as "0".
        duPageDropdown.text = getDoublePageLabel(currentDoubleHorizontalPageSetting ?: "0")
        hideStatusBarSwitch = settingsPanel.findViewById(R.id.hide_status_bar)
        // Initial checked states are set before the listeners are attached, so restoring them does
        // not fire the change handlers or write anything back.
        hideStatusBarSwitch.isChecked = appCtx.getPrefBoolean("hideStatusBar")
        hideStatusBarSwitch.setOnCheckedChangeListener(::onHideStatusBarChanged)
        hideNavigationBarSwitch = settingsPanel.findViewById(R.id.hide_navigation_bar)
        // This switch reads its state from ReadBookConfig, while the other two read app
        // preferences.
        hideNavigationBarSwitch.isChecked = ReadBookConfig.hideNavigationBar
        hideNavigationBarSwitch.setOnCheckedChangeListener(::onHideNavigationBarChanged)
        volumeKeyPageSwitch = settingsPanel.findViewById(R.id.volume_key_page)
        volumeKeyPageSwitch.isChecked = appCtx.getPrefBoolean("volumeKeyPage")
        volumeKeyPageSwitch.setOnCheckedChangeListener(::onVolumeKeyPageChanged)
        settingsPanelInitialized = true // 标记已初始化
    }


    /**
     * Wires the always-present menu controls once, from init; the panel controls are wired
     * separately when each panel is first shown.
     */
    private fun bindEvent() {
        binding.run {
            vwMenuBg.setOnClickListener(::onMenuBgClick)
            tvChapterName.setOnClickListener(::onChapterNameClick)
            backButton.setOnClickListener(::onBackClick)
            btnBookmark.setOnClickListener(::onBookmarkClick)
            // Dragging only moves the thumb; the reader jumps when the finger lifts.
            seekReadPage.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    val seek = seekBar ?: return
                    // Progress is a page index in "page" mode and a chapter index in "chapter"
                    // mode. Any other behaviour value ignores the release.
                    when (AppConfig.progressBarBehavior) {
                        "page" -> ReadBook.skipToPage(seek.progress)
                        // A chapter jump is asked first; no puts the bar back.
                        "chapter" -> context.alert(message = "第${seek.progress + 1}章", init = SeekAlertAction(this@ReadMenu, seek))
                    }
                }
            })
            tvPre.setOnClickListener(::onPrevChapterClick)
            tvNext.setOnClickListener(::onNextChapterClick)
            llCatalog.setOnClickListener(null)
            llCatalog.setOnClickListener(::onCatalogClick)
            fabNightTheme.setOnClickListener(::onNightThemeClick)
            llSetting.setOnClickListener(null)
            llSetting.setOnClickListener(::onSettingClick)
            llFont.setOnClickListener(null)
            llFont.setOnClickListener(::onFontButtonClick)
        }
    }

    /**
     * Supplies one fragment per font category. Each fragment starts with an empty list and loads
     * its own fonts, while downloads are routed back to this ReadMenu's startFontDownload.
     */
    private inner class FontPagerAdapter(
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        /**
         * Four pages, matching category indices 0 to 3 and the four tab titles.
         */
        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            val downloadCallback = FontDownloadCallback(this@ReadMenu)
            // The position doubles as the category index for loading and filtering.
            return FontListFragment.newInstance(emptyList(), downloadCallback, position)
        }
    }

    /**
     * Shows one category of fonts in a four-column grid. The list and category travel in the
     * arguments Bundle, while the download callback is held in a plain field set by newInstance.
     */
    class FontListFragment : Fragment() {

        /**
         * Lives only on the instance newInstance built; it is not part of the arguments.
         */
        private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

        private var category: Int = 0
        /**
         * Replaced by loadFontsAndSetupRecyclerView before the grid is built, unless loading
         * throws.
         */
        private lateinit var fontList: List<FontItem>

        companion object {
            fun newInstance(
                fontList: List<FontItem>,
                callback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null,
                category: Int = 0
            ): FontListFragment {
                val fragment = FontListFragment()
                val args = Bundle()
                // Copied into an ArrayList because Bundle stores parcelable lists only as
                // ArrayList.
                args.putParcelableArrayList("fontList", ArrayList(fontList))
                args.putInt("category", category)
                fragment.arguments = args
                fragment.downloadCallback = callback
                return fragment
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Missing arguments give an empty list and category 0.
            fontList = arguments?.getParcelableArrayList<FontItem>("fontList") ?: emptyList()
            category = arguments?.getInt("category") ?: 0
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            // The view is returned at once; the grid is filled only when the coroutine finishes
            // loading.
            val view = inflater.inflate(R.layout.fragment_font_list, container, false)
            lifecycleScope.launch {
                loadFontsAndSetupRecyclerView(view)
            }
            return view
        }

        /**
         * If loading throws, fontList keeps the list from the arguments, which the pager passes
         * empty, and the grid is still built.
         */
        private suspend fun loadFontsAndSetupRecyclerView(view: View) {
            try {
                // 从API加载字体列表
                fontList = loadFontsForCategory(category)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            setupRecyclerView(view)
        }

        /**
         * A non-empty cloud list is filtered by category name. An empty list, no matches or an
         * exception all fall back to the built-in fonts. For example, a cloud list with no entries
         * named for category 1 yields the two built-in fonts for that tab.
         */
        private suspend fun loadFontsForCategory(category: Int): List<FontItem> {
            try {
                // 尝试从云端获取字体列表
                val cloudFonts = BookService.getFontList()

                // 根据category过滤字体
                if (cloudFonts.isNotEmpty()) {
                    // Same index-to-name mapping as the tab titles, so cloud entries must carry
                    // exactly these names to appear.
                    val categoryName = when(category) {
                        0 -> "推荐"
                        1 -> "宋体"
                        2 -> "楷体"
                        else -> "其他"
                    }
                    val filteredFonts = cloudFonts.filter { it.category == categoryName }
                    if (filteredFonts.isNotEmpty()) {
                        return filteredFonts
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 如果API获取失败或无匹配，返回默认字体列表
            return getDefaultFonts(category)
        }

        /**
         * Same built-in lists, per category, as the enclosing view's getFontsForCategory.
         */
        private fun getDefaultFonts(category: Int): List<FontItem> {
            val categoryName = when(category) {
                0 -> "推荐"
                1 -> "宋体"
                2 -> "楷体"
                else -> "其他"
            }

            return when (category) {
                0 -> listOf(
                    FontItem("系统字体", "系统字体", "system_default", "system_default", "", categoryName),
                    FontItem("思源宋体", "https://cdn.example/fonts/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93.png", "source_han_serif", "思源宋体", "https://cdn.example/fonts/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93-Regular.ttf", categoryName),
                    FontItem("方正仿宋", "https://cdn.example/fonts/%E6%96%B9%E6%AD%A3%E4%BB%BF%E5%AE%8B.png", "fz_fangsong", "方正仿宋", "https://cdn.example/fonts/%E6%96%B9%E6%AD%A3%E4%BB%BF%E5%AE%8B%E7%AE%80%E4%BD%93.ttf", categoryName),
                    FontItem("霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName),
                    FontItem("缝合楷", "https://cdn.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7.png", "fenghe_kai", "缝合楷", "https://cdn.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7-%E6%97%A5%E6%9C%AC%E5%AD%97%E5%BD%A2%E4%BC%98%E5%85%88.ttf", categoryName)
                )
                1 -> listOf(
                    FontItem("京華老宋", "https://cdn.example/fonts/%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B.png", "jinghua_laosong", "京華老宋", "https://cdn.example/fonts/%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B%E4%BD%93.ttf", categoryName),
                    FontItem("朱雀仿宋", "https://cdn.example/fonts/%E6%9C%B1%E9%9B%80%E4%BB%BF%E5%AE%8B.png", "zhuque_fangsong", "朱雀仿宋", "https://cdn.example/fonts/%E6%9C%B1%E9%9B%80%E4%BB%BF%E5%AE%8B.ttf", categoryName)
                )
                2 -> listOf(
                    FontItem("寒蝉正楷", "https://cdn.example/fonts/%E5%AF%92%E8%9D%89%E6%AD%A3%E6%A5%B7.png", "hanchan_zhengkai", "寒蝉正楷", "https://cdn.example/fonts/%E5%AF%92%E8%9D%89%E6%AD%A3%E6%A5%B7%E4%BD%93.ttf", categoryName),
                    FontItem("全字庫正楷", "https://cdn.example/fonts/%E5%85%A8%E5%AD%97%E5%BA%AB%E6%AD%A3%E6%A5%B7.png", "quanziku_zhengkai", "全字庫正楷", "https://cdn.example/fonts/%E5%85%A8%E5%AD%97%E5%BA%AB%E6%AD%A3%E6%A5%B7%E9%AB%94-98_1.ttf", categoryName),
                    FontItem("霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName),
                    FontItem("缝合楷", "https://cdn.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7.png", "fenghe_kai", "缝合楷", "https://cdn.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7-%E6%97%A5%E6%9C%AC%E5%AD%97%E5%BD%A2%E4%BC%98%E5%85%88.ttf", categoryName)
                )
                3 -> listOf(
                    FontItem("霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://cdn.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName)
                )
                else -> emptyList()
            }
        }

        /**
         * The adapter takes the list as it is at this moment; replacing fontList later would not
         * update the grid.
         */
        private fun setupRecyclerView(view: View) {
            val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            val adapter = FontAdapter(fontList, requireContext())

            // 设置回调
            adapter.setDownloadCallback { item, onProgress, onComplete, onError ->
                val callback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? =
                    downloadCallback ?: findReadMenu(view)?.let { FontDownloadCallback(it) }
                callback?.invoke(item, onProgress, onComplete, onError)
            }

            recyclerView.adapter = adapter

            // Column count 4 here and in the spacing decoration below must stay equal, or spacing
            // is computed for the wrong columns.
            val layoutManager = GridLayoutManager(requireContext(), 4)
            recyclerView.layoutManager = layoutManager

            val spacing = resources.getDimensionPixelSize(R.dimen.font_button_spacing)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(4, spacing, true))
        }

        private fun findReadMenu(view: View): ReadMenu? {
            var parent: ViewParent? = view.parent
            while (parent != null && parent !is ReadMenu) parent = parent.parent
            return parent as? ReadMenu
        }

        /**
         * Binds one button per font; tapping an unselected font applies it if its file exists,
         * downloads it first otherwise, or applies it directly if it is the system font.
         */
        class FontAdapter(
            private val fontList: List<FontItem>,
            private val context: Context
        ) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

            /**
             * Handed to each holder on bind, because holders keep their own copy.
             */
            private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

            fun setDownloadCallback(callback: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit) {
                downloadCallback = callback
            }

            /**
             * Inner so it can call the adapter's notifyDataSetChanged after a selection, which
             * rebinds every row.
             */
            inner class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                /**
                 * Refreshed by onBindViewHolder before every bind.
                 */
                private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

                val selectButton: ButtonProgressBar = itemView.findViewById(R.id.btn_select_font)
                private var previewJob: Job? = null

                fun setDownloadCallback(callback: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit) {
                    this.downloadCallback = callback
                }

                fun bind(fontItem: FontItem) {
                    previewJob?.cancel()
                    // Text mode is set first, so a row shows the name while a network preview
                    // loads or if none exists.
                    selectButton.setInitialText(fontItem.name)
                    selectButton.setShowImageMode(false)

                    // Only previews starting with "http" are fetched; others keep the text-only
                    // button.
                    if (fontItem.preview.startsWith("http")) {
                        loadNetworkPreviewImage(fontItem)
                    }

                    // 检查字体是否已选择
                    val isSelected = NovelReaderFontRepository.getSelection().fontId == fontItem.fontPath
                    if (isSelected) {
                        selectButton.setProgress(100)
                    } else {
                        selectButton.setProgress(0)
                    }

                    // The selected state is captured at bind time, so taps on the chosen font do
                    // nothing until the row is rebound.
                    selectButton.setOnClickListener {
                        if (isSelected) {
                            // 字体已选择，无需再次点击
                        } else {
                            handleFontSelection(fontItem)
                        }
                    }
                }

                /**
                 * Uses a new FontPreviewImageManager per call and a main-thread scope, so the
                 * button is updated on the UI thread. A null bitmap puts the button back into
                 * name-only mode.
                 */
                private fun loadNetworkPreviewImage(fontItem: FontItem) {
                    val imageManager = FontPreviewImageManager(context)

                    previewJob = MainScope().launch {
                        val bitmap = imageManager.loadPreviewImage(fontItem.preview)
                        ensureActive()

                        if (bitmap != null) {
                            selectButton.setImageBitmap(bitmap)
                            selectButton.setShowImageMode(true)
                        } else {
                            selectButton.setShowImageMode(false)
                            selectButton.setInitialText(fontItem.name)
                        }
                    }
                }

                /**
                 * The system font needs no file. Other fonts are looked up at
                 * filesDir/fonts/<fontPath>.ttf, for example fonts/xiawu_wenkai.ttf, and
                 * downloaded only when that file is absent.
                 */
                private fun handleFontSelection(fontItem: FontItem) {
                    if (fontItem.fontPath == "system_default") {
                        // 系统字体，直接应用
                        applySelectedFont(fontItem)
                        return
                    }

                    // 检查是否已下载
                    val fontFileName = fontItem.fontPath + ".ttf"
                    val fontFile = File(File(context.filesDir, "fonts"), fontFileName)

                    if (fontFile.exists()) {
                        applySelectedFont(fontItem)
                    } else {
                        downloadFontFile(fontItem)
                    }
                }

                /**
                 * Shows 10% straight away as feedback. Completion applies the font and failure
                 * resets the button. If no callback was set, the button stays at "downloading".
                 */
                private fun downloadFontFile(fontItem: FontItem) {
                    selectButton.setInitialText("下载中...")
                    selectButton.setProgress(10)

                    downloadCallback?.invoke(
                        fontItem,
                        { progress -> selectButton.setProgress(progress) },
                        DownloadFontFileCompleteCallback(this, fontItem),
                        {
                            selectButton.setInitialText("下载失败")
                            selectButton.setProgress(0)
                        }
                    )
                }

                /**
                 * The system font is applied without a file. Other fonts go through
                 * setFontSelection, and a false result shows an invalid-file message and skips
                 * marking the row.
                 */
                internal fun applySelectedFont(fontItem: FontItem) {
                    if (fontItem.fontPath == "system_default") {
                        NovelReaderSettingsCoordinator.setSystemFont()
                    } else {
                        val fileName = fontItem.fontPath + ".ttf"
                        if (!NovelReaderSettingsCoordinator.setFontSelection(fontItem.fontPath, fontItem.name, fileName)) {
                            selectButton.setInitialText("字体文件无效")
                            selectButton.setProgress(0)
                            return
                        }
                    }

                    // On success the whole list is rebound, so the previously selected row is
                    // redrawn against the new repository selection.
                    selectButton.setInitialText("已选择")
                    selectButton.setProgress(100)
                    notifyDataSetChanged()
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_font, parent, false)
                return FontViewHolder(view)
            }

            /**
             * The adapter's callback is copied into the holder before bind, so the holder's
             * download path can reach it.
             */
            override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
                val fontItem = fontList[position]

                // 设置下载回调
                downloadCallback?.let { callback ->
                    holder.setDownloadCallback(callback)
                }

                holder.bind(fontItem)
            }

            override fun getItemCount(): Int = fontList.size
        }
    }

    /**
     * Reset to false both when the menu starts showing and when hiding completes.
     */
    private var menuShown = false
    internal var pendingMenuFlag = false

    /**
     * Animation is off by default in e-ink mode. Order matters: the host is notified, the view is
     * made visible, any open panel is closed (which needs applyTheme to have run), the bookmark
     * icon is refreshed, and then the title bar animates in.
     */
    fun runMenuIn(anim: Boolean = !AppConfig.isEInkMode) {
        Log.d("NAV_DEBUG", "ReadMenu.runMenuIn() called")
        callBack.onMenuShow()
        visible()
        hideAllPanels()
        // 确保 titleBar 可见
        binding.titleBar.visible()
        menuShown = false
        // 更新书签按钮状态
        updateBookmarkButtonState(ReadBook.isBookMarked)
        if (anim) {
            binding.titleBar.startAnimation(menuTopIn)
        } else {
            // Without animation the listener is called directly, giving the same system UI updates
            // in the same order; the Animation argument is not read by the listener.
            menuInListener.onAnimationStart(menuBottomIn)
            menuInListener.onAnimationEnd(menuBottomIn)
        }
    }
    /**
     * Returns early while a hide is already animating. Otherwise it closes panels, notifies the
     * host, stores the end callback and hides. Nothing is animated, and the stored callback waits,
     * unless the view is currently VISIBLE.
     */
    fun runMenuOut(anim: Boolean = !AppConfig.isEInkMode, onMenuOutEnd: (() -> Unit)? = null) {
        Log.d("NAV_DEBUG", "ReadMenu.runMenuOut() called, isMenuOutAnimating=$isMenuOutAnimating")
        if (isMenuOutAnimating) {
            Log.d("NAV_DEBUG", "ReadMenu.runMenuOut() returning early due to animation in progress")
            return // Do not proceed if an out-animation is already running.
        }
        hideAllPanels()
        callBack.onMenuHide()
        this.menuOutEndCallback = onMenuOutEnd

        if (visibility == VISIBLE) {
            if (anim) {
                // Both bars animate out, but only menuBottomOut carries the listener that finishes
                // the hide.
                binding.titleBar.startAnimation(menuTopOut)
                binding.bottomMenu.startAnimation(menuBottomOut)
            } else {
                // The non-animated path runs the full cleanup and the callback synchronously
                // before runMenuOut returns.
                menuOutListener.onAnimationStart(menuBottomOut)
                menuOutListener.onAnimationEnd(menuBottomOut)
            }
        }
    }

    /**
     * The stored brightness is converted to Float; the isAutoBrightness and -1 rules are applied
     * in setScreenBrightness.
     */
    fun upBrightnessState() {
        setScreenBrightness(AppConfig.readBrightness.toFloat())
    }

    /**
     * 更新章节名、进度条和翻章按钮状态
     */
    fun upBookView() {
        try {
            ReadBook.run {
                curTextChapter?.let {
                    binding.tvChapterName.text = it.title

                    binding.tvChapterName.visible()
                    upSeekBar()
                    // 安全设置按钮状态
                    binding.tvPre.isEnabled = durChapterIndex != 0
                    binding.tvNext.isEnabled = durChapterIndex != simulatedChapterSize - 1
                } ?: run {
                    binding.tvChapterName.gone()
                }
            }
        } catch (e: Exception) {
            Log.e("ReadMenu", "Error in upBookView", e)
        }
    }

    @SuppressLint("SetTextI18n")
    fun upSeekBar() {
        try {
            binding.seekReadPage.run {
                val progressBarBehavior = AppConfig.progressBarBehavior
                if (progressBarBehavior == "page") {
                    val curTextChapter = ReadBook.curTextChapter
                    if (curTextChapter != null) {
                        max = curTextChapter.pageSize - 1
                        progress = ReadBook.durPageIndex
                    }
                } else if (progressBarBehavior == "chapter") {
                    max = ReadBook.simulatedChapterSize - 1
                    progress = ReadBook.durChapterIndex
                }
            }
        } catch (e: Exception) {
            Log.e("ReadMenu", "Error in upSeekBar", e)
        }
    }

    /**
     * 根据当前阅读状态设置屏幕亮度
     * 自动调节或值为-1时使用系统亮度(-1)，否则按亮度进度值(0-255)计算屏幕亮度
     */
    fun setScreenBrightness(value: Float) {
        activity?.let { activity ->
            // 若开启"自动调节"(isAutoBrightness=true) → 始终返回系统亮度(-1)
            // 若关闭自动调节且显示亮度条 → 根据亮度进度值(0-255)计算应用的屏幕亮度
            val brightness = if (isAutoBrightness || value == -1f) {
                -1f
            } else {
                value.coerceAtLeast(1f) / 255f
            }
            // The attributes are reassigned to the window, because changing the returned object
            // alone does not apply it.
            activity.window.attributes = activity.window.attributes.apply {
                screenBrightness = brightness
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setSeekPage(seek: Int) {
        try {
            binding.seekReadPage.progress = seek
        } catch (e: Exception) {
            Log.e("ReadMenu", "Error in setSeekPage", e)
        }
    }

    /**
     * Reads the shared ReadBook flag, which addBookmark and the removal confirmation keep up to
     * date.
     */
    fun isCurrentPageBookmarked(): Boolean {
        return ReadBook.isBookMarked
    }

    /**
     * Relies on applyTheme having assigned both panels.
     */
    fun isAnyPanelVisible(): Boolean {
        return settingsPanel.isVisible || fontSettingsPanel.isVisible
    }

    fun showSettingsBottomSheet() {
        showSettingsPanel()
    }

    fun showFontSettingsBottomSheet() {
        showFontSettingsPanel()
    }

    /**
     * Makes the whole menu and title bar visible even if hidden, shows only the settings panel,
     * wires it on first use, and raises the host's bottomDialog counter by one when no panel was open.
     */
    fun showSettingsPanel() {
        visible()
        binding.titleBar.visible()
        val wasPanelVisible = isAnyPanelVisible()
        settingsPanel.visible()
        fontSettingsPanel.gone()
        trySetUpSettingsPanel()
        (context as? BaseReadBookActivity)?.let { readBookActivity ->
            if (!wasPanelVisible) readBookActivity.bottomDialog++
            Log.d("PANEL_DEBUG", "showSettingsPanel: bottomDialog=${readBookActivity.bottomDialog}")
        }
        updateSystemUi()
    }

    /**
     * Mirror of showSettingsPanel for the font panel, with the same counter increment.
     */
    fun showFontSettingsPanel() {
        visible()
        binding.titleBar.visible()
        val wasPanelVisible = isAnyPanelVisible()
        settingsPanel.gone()
        fontSettingsPanel.visible()
        trySetUpFontPanel()
        (context as? BaseReadBookActivity)?.let { readBookActivity ->
            if (!wasPanelVisible) readBookActivity.bottomDialog++
            Log.d("PANEL_DEBUG", "showFontSettingsPanel: bottomDialog=${readBookActivity.bottomDialog}")
        }
        updateSystemUi()
    }

    /**
     * Only acts in an AppCompatActivity, and skips showing when a sheet with the same tag is
     * already visible, so repeated taps do not stack sheets.
     */
    fun showAudioBookBottomSheet() {
        val activity = context as? AppCompatActivity
        activity?.let {
            val existingFragment = it.supportFragmentManager
                .findFragmentByTag("AudioBookBottomSheet")

            if (existingFragment?.isVisible == true) {
                return
            }

            val audioBookBottomSheet = AudioBookBottomSheet.newInstance()
            audioBookBottomSheet.show(it.supportFragmentManager, "AudioBookBottomSheet")
        }
    }

    /**
     * The popup is anchored to the dropdown container, so it is reachable only after
     * trySetUpSettingsPanel assigned it. The stored key is turned into its label and compared with
     * item titles; a stored "2" checks the item whose title is the "2" label.
     */
    private fun showDoublePageMenu() {
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            R.style.CustomPopupMenu
        )
        val pageDuPopUp = PopupMenu(contextThemeWrapper, duPageDropdownContainer)
        val popMenu = pageDuPopUp.menu
        pageDuPopUp.menuInflater.inflate(R.menu.popup_double_page, pageDuPopUp.menu)
        val originalLabel: String? = appCtx.getPrefString("doubleHorizontalPage")
        popMenu.children.forEach { it.isChecked = false }
        popMenu.children.forEach { menuItem ->
            if (menuItem.title.toString() == originalLabel?.let { ReadMenu.doublePageModes[it] }) {
                menuItem.isChecked = true
                // Re-syncs the visible label with the checked item in case the stored preference
                // changed since the panel was wired.
                duPageDropdown.text = menuItem.title // 直接设置文字
            }
        }
        pageDuPopUp.setOnMenuItemClickListener { item: MenuItem ->
            onDoublePageItemSelected(pageDuPopUp, this, originalLabel, item)
        }
        pageDuPopUp.show()
    }

    /**
     * Same pattern as the double-page menu: the book's current mode is turned into its label, the
     * item with that exact title is checked, and the label text is re-synced.
     */
    private fun showPageFlipMenu() {
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            R.style.CustomPopupMenu
        )
        val pageAnimPopUp = PopupMenu(contextThemeWrapper, btnFlipPageContainer)
        val popMenu = pageAnimPopUp.menu
        pageAnimPopUp.menuInflater.inflate(R.menu.popup_book_flip, pageAnimPopUp.menu)
        val originalMode = PageAnimConfig.getPageAnim(ReadBook.book)
        popMenu.children.forEach { it.isChecked = false }
        popMenu.children.forEach { menuItem ->
            if (menuItem.title.toString() == ReadMenu.pageAnimModes[originalMode]) {
                menuItem.isChecked = true
                btnFlipPage.text = menuItem.title // 直接设置文字
            }
        }
        pageAnimPopUp.setOnMenuItemClickListener { item: MenuItem ->
            onFlipItemSelected(pageAnimPopUp, this, originalMode, item)
        }
        pageAnimPopUp.show()
    }

    /**
     * Recomputes the colours with the same rules as init, then reapplies the theme in reset mode
     * so the chapter name colour is restored outside immersive mode.
     */
    fun refreshColors() {
        bottomBackgroundColor = when {
            immersiveMenu -> {
                runCatching { Color.parseColor(ReadBookConfig.durConfig.curBgStr()) }.getOrDefault(
                    context.bottomBackground
                )
            }

            else -> context.bottomBackground
        }
        primaryTextColor = when {
            immersiveMenu -> ReadBookConfig.durConfig.curTextColor()
            else -> context.getPrimaryTextColor(ColorUtils.isColorLight(bottomBackgroundColor))
        }
        selectorColorStateList = Selector.colorBuild().setDefaultColor(bottomBackgroundColor)
            .setPressedColor(ColorUtils.darkenColor(bottomBackgroundColor)).create()
        applyTheme(reset = true)
    }

    fun refreshMenuColorFilter() {
        immersiveMenu
    }

    /**
     * The first call assigns both panels from this view's children. The bars and icons take their
     * colours from ThemeStore rather than from the computed menu colours, except the chapter name
     * in immersive mode.
     */
    private fun applyTheme(reset: Boolean = false) {
        binding.run {
            if (!this@ReadMenu::settingsPanel.isInitialized) {
                this@ReadMenu.settingsPanel = findViewById(R.id.settings_panel)
                this@ReadMenu.fontSettingsPanel = findViewById(R.id.font_settings_panel)
            }
            titleBar.setBackgroundColor(primaryColor)
            val navColor = navigationBarColor
            llBottomBg.setBackgroundColor(navColor)

            // In immersive mode the chapter name uses the page text colour, lightened, at 75%
            // alpha. Outside it, the colour is reset only when reset is true; otherwise it is left
            // untouched.
            if (immersiveMenu) {
                val lightPrimaryTextColor = ColorUtils.lightenColor(primaryTextColor)
                tvChapterName.setTextColor(ColorUtils.withAlpha(lightPrimaryTextColor, 0.75f))
            } else if (reset) {
                tvChapterName.setTextColor(context.primaryTextColor)
            }

            val textColor = textColorPrimary
            preChapter.setTextColor(textColor)
            nextChapter.setTextColor(textColor)

            val defaultIconTint = textColorPrimary
            // Both a tint list and a colour filter are set on each icon, so whichever the drawable
            // honours gets the theme colour.
            backButton.imageTintList = ColorStateList.valueOf(defaultIconTint)
            backButton.setColorFilter(defaultIconTint)
            btnBookmark.imageTintList = ColorStateList.valueOf(defaultIconTint)
            btnBookmark.setColorFilter(defaultIconTint)
            // Puts back the outline bookmark icon; runMenuIn calls updateBookmarkButtonState
            // afterwards to show the real state.
            btnBookmark.setImageResource(R.drawable.ic_bookmark)
            tvPre.setColorFilter(defaultIconTint)
            llCatalog.setColorFilter(defaultIconTint)
            llSetting.setColorFilter(defaultIconTint)
            llFont.setColorFilter(defaultIconTint)
            tvNext.setColorFilter(defaultIconTint)

            fabNightTheme.backgroundTintList = ColorStateList.valueOf(navColor)

            val bgBlur = GradientDrawable()
            bgBlur.cornerRadius = 5f.dpToPx()
            bgBlur.setColor(ColorUtils.adjustAlpha(bottomBackgroundColor, 0.5f))
            // Adds status-bar padding on top of the title bar each time the theme is applied.
            titleBar.applyStatusBarPadding()
        }
    }

    /**
     * Recomputes the colours, reapplies the theme and re-pads the title bar, for use after the
     * reader's style or window insets change.
     */
    fun reset() {
        refreshColors()
        applyTheme(reset = true)
        binding.titleBar.applyStatusBarPadding()
    }

    /**
     * Each call is made only if the context is the matching activity type, so either or both may
     * be skipped.
     */
    private fun updateSystemUi() {
        (context as? BaseReadBookActivity)?.upNavigationBar()
        (context as? ReadBookActivity)?.upSystemUiVisibility()
    }

    /**
     * Read from ThemeStore on every access, so each applyTheme call picks up the current theme.
     */
    private val textColorPrimary: Int
        get() = ThemeStore.textColorPrimary(context)
    private val navigationBarColor: Int
        get() = ThemeStore.navigationBarColor(context)

    private val primaryColor: Int
        get() = ThemeStore.primaryColor(context)

    private fun toggleBookmark() {
        // 通过 ReadBook 检查当前页面是否已收藏
        val isBookmarked = isCurrentPageBookmarked()
        
        if (isBookmarked) {
            // 如果已添加书签，显示二次确认对话框
            removeBookmark()
        } else {
            // 如果未添加书签，添加书签
            addBookmark()
        }
    }

    /**
     * The indices logged here are read at call time. The confirm action reads them again when
     * tapped, so it removes the bookmark at the position current then.
     */
    private fun removeBookmark() {
        val currentReadBook = ReadBook
        val chapterIndex = currentReadBook.durChapterIndex
        val pageIndex = currentReadBook.durPageIndex

        Log.d("ReadMenu", "删除书签 - 当前章节: $chapterIndex, 页面: $pageIndex")

        // 显示二次确认对话框
        context.alert(
            title = "删除书签",
            message = "确定要删除当前位置的书签吗？"
        ) {
            yesButton {
                // 通过 Flutter 删除书签
                val params = mapOf(
                    "chapterIndex" to ReadBook.durChapterIndex,
                    "pageIndex" to ReadBook.durPageIndex
                )
                // Removal is handed to Flutter; the local flag and icon are flipped straight
                // after, without waiting for a reply.
                FlutterEngineManager.safeInvokeMethod("removeBookmark", params)
                
                // 确保响应式状态更新到false
                ReadBook.isBookMarked = false
                updateBookmarkButtonState(false)
            }
            noButton { 
                // 取消删除，按钮状态保持为true（已收藏）
            }
        }
    }

    /**
     * Bookmarked pages use the accent colour and the filled icon; others use the primary text
     * colour and the outline icon.
     */
    fun updateBookmarkButtonState(isBookmarked: Boolean) {
        // 已收藏使用主题强调色，否则使用主文字色
        val fallbackColor = if (isBookmarked) ThemeStore.accentColor(context) else ThemeStore.textColorPrimary(context)
        binding.btnBookmark.imageTintList = ColorStateList.valueOf(fallbackColor)
        binding.btnBookmark.setColorFilter(fallbackColor)

        if (isBookmarked) {
            Log.d("ReadMenu", "书签按钮状态：已添加书签")
            // 使用填充类型的图标
            binding.btnBookmark.setImageResource(R.drawable.ic_bookmark_filled)
        } else {
            Log.d("ReadMenu", "书签按钮状态：未添加书签")
            // 使用描边类型的图标
            binding.btnBookmark.setImageResource(R.drawable.ic_bookmark)
        }
    }

    /**
     * Returns without changing anything if there is no book, current chapter or page at the
     * current index. Otherwise the bookmark records chapter index, position in the chapter, page
     * title and trimmed page text.
     */
    fun addBookmark() {
        val readBook = ReadBook
        val book = readBook.book ?: return
        val curTextChapter = readBook.curTextChapter ?: return
        val page = curTextChapter.getPage(readBook.durPageIndex) ?: return
        
        val bookmark = book.createBookMark().apply {
            chapterIndex = readBook.durChapterIndex
            chapterPos = readBook.durChapterPos
            chapterName = page.title
            bookText = page.text.trim()
        }
        
        // Stored through BookService, then the shared flag and the icon are updated so a second
        // tap goes to the removal path.
        BookService.insert(bookmark)
        
        readBook.isBookMarked = true
        updateBookmarkButtonState(true)
    }

    /**
     * Starts font download for the given font item
     */
    internal fun startFontDownload(
        fontItem: FontItem,
        onProgressUpdate: (Int) -> Unit,
        onComplete: () -> Unit,
        onError: () -> Unit
    ) {
        // Only an AppCompatActivity host starts a download; otherwise none of the callbacks is
        // ever invoked. The work is launched on the IO dispatcher in the activity's lifecycle
        // scope, so it is cancelled when the activity is destroyed.
        val activity = context as? AppCompatActivity
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            fetchFontFile(context, fontItem, onProgressUpdate, onComplete, onError)
        }
    }

    private fun selectTheme(index: Int) {
        // Stored as a Long under a key with the "flutter." prefix; populateThemeButtons reads it
        // back and converts it to Int.
        appCtx.putPrefLong("flutter.NovelReaderTheme", index.toLong())
        updateThemeSelection(index)
        // The payload [1, 2] differs from the [0, 2] sent by the switches.
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(1, 2))
        syncPrefToFlutter("flutter.NovelReaderTheme", index)
    }

    /**
     * One circular button per themeConfigs entry, in order; the one at the stored index is drawn
     * with a stroke.
     */
    private fun populateThemeButtons() {
        val currentThemeIndex = appCtx.getPrefLong("flutter.NovelReaderTheme").toInt()
        themeConfigs.forEachIndexed { index, theme ->
            val button = createThemeButton(theme, index, currentThemeIndex)
            themeSelectionContainer.addView(button)
        }
    }

    /**
     * Assumes child i is the button for themeConfigs[i], so the container must hold only these
     * buttons, added in order.
     */
    private fun updateThemeSelection(selectedIndex: Int) {
        val childCount = themeSelectionContainer.childCount
        for (i in 0 until childCount) {
            val child = themeSelectionContainer.getChildAt(i)
            child.background = createThemeDrawable(themeConfigs[i].color, i == selectedIndex)
        }
    }

    /**
     * color must be a string Color.parseColor accepts, such as "#RRGGBB", or drawing the button
     * throws.
     */
    data class ThemeConfig(val name: String, val color: String)

    /**
     * Square buttons sized and spaced from dimension resources. The click passes the button's
     * index, which selectTheme persists.
     */
    private fun createThemeButton(
        theme: ThemeConfig,
        index: Int,
        currentThemeIndex: Int
    ): View {
        return View(context).apply {

            val buttonSize = resources.getDimensionPixelSize(R.dimen.theme_button_size)
            val margin = resources.getDimensionPixelSize(R.dimen.theme_button_margin)

            layoutParams = LinearLayout.LayoutParams(buttonSize, buttonSize).apply {
                marginEnd = margin
                gravity = Gravity.CENTER_VERTICAL
            }

            background = createThemeDrawable(theme.color, index == currentThemeIndex)

            setOnClickListener {
                onThemeClick(index, it)
            }
        }
    }

    /**
     * An oval filled with the theme colour; only the selected button gets a fixed grey outline.
     */
    private fun createThemeDrawable(color: String, isSelected: Boolean): Drawable {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor(color))
            if (isSelected) {
                val strokeWidth = resources.getDimensionPixelSize(R.dimen.theme_button_stroke_width)
                val strokeColor = Color.parseColor("#666666")
                setStroke(strokeWidth, strokeColor)
            }
        }
        return drawable
    }

    /**
     * Lists fonts with a status label and a download button. A font counts as downloaded when its
     * file exists or it is the system font, and downloads go through the same callback shape as
     * FontAdapter.
     */
    internal inner class FontDownloadAdapter(
        private val fontList: List<FontItem>,
        private val context: Context
    ) : RecyclerView.Adapter<FontDownloadAdapter.FontDownloadViewHolder>() {

        /**
         * Handed to each holder on bind, as in FontAdapter.
         */
        private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

        fun setDownloadCallback(callback: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit) {
            downloadCallback = callback
        }

        inner class FontDownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

            val fontNameText: TextView = itemView.findViewById(R.id.text_font_name)
            val fontStatusText: TextView = itemView.findViewById(R.id.text_font_status)
            val downloadButton: ButtonProgressBar = itemView.findViewById(R.id.btn_download_font)

            fun setDownloadCallback(callback: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit) {
                this.downloadCallback = callback
            }

            fun bind(fontItem: FontItem) {
                fontNameText.text = fontItem.name

                // Checked afresh on every bind, so the status follows the files on disk.
                val isDownloaded = isFontDownloaded(fontItem)
                updateStatusText(fontItem, isDownloaded)

                downloadButton.setInitialText(if (isDownloaded) "已下载" else "下载")
                // Downloaded rows disable the button, so only missing fonts can start a download.
                if (isDownloaded) {
                    downloadButton.setProgress(100)
                    downloadButton.isEnabled = false
                } else {
                    downloadButton.setProgress(0)
                    downloadButton.isEnabled = true
                }

                downloadButton.setOnClickListener {
                    if (!isDownloaded) {
                        startFontDownload(fontItem)
                    }
                }
            }

            fun updateStatusText(fontItem: FontItem, isDownloaded: Boolean) {
                if (isDownloaded) {
                    fontStatusText.text = "已下载"
                    fontStatusText.setTextColor(context.getColor(android.R.color.holo_green_dark))
                } else {
                    fontStatusText.text = "未下载"
                    fontStatusText.setTextColor(context.getColor(android.R.color.holo_red_dark))
                }
            }

            /**
             * The system font never needs a file and is always reported as downloaded; others are
             * checked at filesDir/fonts/<fontPath>.ttf.
             */
            private fun isFontDownloaded(fontItem: FontItem): Boolean {
                if (fontItem.fontPath == "system_default") {
                    return true
                }

                val fontFileName = fontItem.fontPath + ".ttf"
                val fontFile = File(File(context.filesDir, "fonts"), fontFileName)
                return fontFile.exists()
            }

            /**
             * Shows 10% at once. Completion marks the row downloaded, disables the button and
             * rebinds all rows; failure resets the button so it can be tapped again.
             */
            private fun startFontDownload(fontItem: FontItem) {
                downloadButton.setInitialText("下载中...")
                downloadButton.setProgress(10)

                downloadCallback?.invoke(
                    fontItem,
                    StartFontDownloadProgressCallback(this),
                    {
                        StartFontDownloadCompleteCallback(this, fontItem)()
                        itemView.post { notifyDataSetChanged() }
                    },
                    StartFontDownloadErrorCallback(this)
                )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontDownloadViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_font_download, parent, false)
            return FontDownloadViewHolder(view)
        }

        /**
         * The callback is copied into the holder before bind, as in FontAdapter.
         */
        override fun onBindViewHolder(holder: FontDownloadViewHolder, position: Int) {
            val fontItem = fontList[position]

            downloadCallback?.let { callback ->
                holder.setDownloadCallback(callback)
            }

            holder.bind(fontItem)
        }

        override fun getItemCount(): Int = fontList.size
    }


    /**
     * Implemented by the host activity. This class calls skipToChapter, upSystemUiVisibility,
     * onMenuShow, onMenuHide, openChapterList and showReadStyle.
     */
    interface CallBack {
        fun skipToChapter(index: Int)
        fun onClickReadAloud()
        fun upSystemUiVisibility()
        fun onMenuShow()
        fun onMenuHide()
        fun openChapterList()
        fun showReadStyle()
        fun showBottomSetting()
        fun onReadingModeChanged(mode: Int)
        fun showReadAloudDialog()
    }

    companion object {
        /**
         * Labels must match the popup_book_flip item titles exactly, because both checking an item
         * and reading the selection compare titles with these strings.
         */
        private val pageAnimModes = mapOf(
            0 to "覆盖翻页",
            1 to "左右滑动",
            2 to "仿真翻页",
            3 to "上下滚动",
            4 to "关闭动画"
        )
        
        /**
         * Keys are the values stored under "doubleHorizontalPage". The labels must match the
         * popup_double_page item titles for the same title-based lookups.
         */
        private val doublePageModes = mapOf(
            "0" to "全局单页",
            "1" to "全局双页",
            "2" to "宽屏双页"
        )

        /**
         * The list order defines the theme index that is persisted and matched to button
         * positions; reordering it changes which theme a stored index selects.
         */
        private val themeConfigs = listOf(
            ReadMenu.ThemeConfig("护眼", "#F5EFD9"),
            ReadMenu.ThemeConfig("白天", "#F8F7FC"),
            ReadMenu.ThemeConfig("绿色", "#C0EDC6"),
            ReadMenu.ThemeConfig("夜间", "#3B3A39"),
            ReadMenu.ThemeConfig("深色", "#000000")
        )

    }
}
