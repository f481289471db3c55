/*
 * Shows a bottom sheet of reader settings: colour themes, page-flip animation, double-page mode,
 * and toggles for the status bar, navigation bar and volume-key paging. onCreateView inflates the
 * layout, bindViews wires every control, and only then is the sheet registered as a listener on
 * the default SharedPreferences, so onSharedPreferenceChanged always finds its views bound.
 * Controls write preferences or call NovelReaderSettingsCoordinator and post "upConfig" events.
 * Preference changes are then dispatched by key name back into switch states and labels. Popup
 * menus are matched to modes by their title text, so menu titles must equal the label strings here
 * exactly.
 */
package com.jaldetec.book.view

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jaldetec.R
import com.jaldetec.book.ReadBook
import com.jaldetec.book.provider.ChapterProvider
import com.jaldetec.config.NovelReaderSettingsCoordinator
import com.jaldetec.config.PageAnimConfig
import com.jaldetec.config.ReadBookConfig
import com.jaldetec.util.PreferencesHelper
import com.jaldetec.util.book.getPrefBoolean
import com.jaldetec.util.book.getPrefLong
import com.jaldetec.util.book.getPrefString
import com.jaldetec.util.book.putPrefBoolean
import com.jaldetec.util.book.putPrefLong
import com.jeremyliao.liveeventbus.LiveEventBus
import splitties.init.appCtx

class BookSettingsBottomSheet : BottomSheetDialogFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * Used both ways: a mode number gives the button label, and a clicked menu title is looked
         * up in reverse to get the mode. For example, "仿真翻页" maps back to 2.
         */
        val flipModeLabels = mapOf(
            0 to "覆盖翻页",
            1 to "左右滑动",
            2 to "仿真翻页",
            3 to "上下滚动",
            4 to "关闭动画"
        )

        /**
         * Keys are strings because the mode is read as the string preference
         * "doubleHorizontalPage". A missing or unknown value is shown as "0", which is "全局单页".
         */
        val doublePageModeLabels = mapOf(
            "0" to "全局单页",
            "1" to "全局双页",
            "2" to "宽屏双页"
        )

        fun newInstance(preferences: PreferencesHelper):BookSettingsBottomSheet{
            val instance=BookSettingsBottomSheet()
            instance.preferences=preferences
            return instance
        }

        /**
         * Builds the sheet with a PreferencesHelper on the application context and shows it under
         * the tag "SettingsBottomSheet".
         */
        fun show(fragmentManager: FragmentManager) {
            val sheet=BookSettingsBottomSheet().apply {
                preferences=PreferencesHelper(appCtx)
            }
            sheet.show(fragmentManager,"SettingsBottomSheet")
        }
    }

    private data class ThemeConfig(
        val name: String,
        val color: String
    )
    /**
     * A theme's position in this list is the index stored in "flutter.NovelReaderTheme". Child i
     * of themeSelectionContainer is drawn with themes[i].
     */
    private val themes = listOf(
        ThemeConfig("护眼", "#F5EFD9"),
        ThemeConfig("白天", "#F8F7FC"),
        ThemeConfig("绿色", "#C0EDC6"),
        ThemeConfig("夜间", "#3B3A39"),
        ThemeConfig("深色", "#000000")
    )
    /**
     * All of these views are assigned in bindViews. They must be set before the preference
     * listener is registered, because its callback writes to them.
     */
    private lateinit var btnClose: ImageButton
    private lateinit var themeSelectionContainer: LinearLayout
    private lateinit var btnFlipPage: Button
    private lateinit var duPageDropdown: Button
    private lateinit var hideStatusBarSwitch: SwitchMaterial
    private lateinit var hideNavigationBarSwitch: SwitchMaterial
    private lateinit var volumeKeyPageSwitch: SwitchMaterial
    lateinit var preferences: PreferencesHelper

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        Log.d("NAV_DEBUG", "BookSettingsBottomSheet.onCreateDialog() called")
        return super.onCreateDialog(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view=inflater.inflate(R.layout.view_read_settings,container,false)
        // 初始化视图
        bindViews(view)
        // 注册SharedPreferences变化监听
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .registerOnSharedPreferenceChangeListener(this)

        return view
    }

    /**
     * Undoes the registration made in onCreateView, so callbacks stop once the views are gone and
     * each view lifetime holds exactly one registration.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 反注册监听器
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Dispatches on the key name only, and unlisted keys are ignored. Setting isChecked calls a
     * switch's change listener only when the state actually changes, so echoing a value this sheet
     * just wrote does not trigger another write.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        when (key) {
            "hideStatusBar" -> {
                // 更新状态栏开关状态
                hideStatusBarSwitch.isChecked = appCtx.getPrefBoolean("hideStatusBar")

            }

            "hideNavigationBar" -> {
                // 更新导航栏开关状态
                hideNavigationBarSwitch.isChecked = appCtx.getPrefBoolean("hideNavigationBar")
            }

            "flutter.NovelReaderTheme" -> {
                // 获取并更新主题选择
                val selectedTheme = appCtx.getPrefLong("flutter.NovelReaderTheme").toInt()
                // The stored Long is narrowed to Int and copied into ReadBookConfig before the
                // event is posted.
                ReadBookConfig.styleSelect=selectedTheme
                LiveEventBus.get<Any>("upConfig").post(arrayListOf(1,2))
            }

            "volumeKeyPage" -> {
                // 更新音量键翻页开关状态
                volumeKeyPageSwitch.isChecked = appCtx.getPrefBoolean("volumeKeyPage")
            }

            "doubleHorizontalPage"-> {
                // 更新双页模式配置
                val doublePageMode = appCtx.getPrefString("doubleHorizontalPage")
                // A null preference falls back to "0". An unknown string also gets the "全局单页"
                // label through getDoublePageModeLabel.
                duPageDropdown.text = getDoublePageModeLabel(doublePageMode ?: "0")
                // 通知阅读界面更新
                ChapterProvider.upLayout()
                ReadBook.loadContent(false)
            }
            else -> {
                // 其他配置项变化
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ViewGroup).clipToPadding = false
        view.clipChildren = false

    }

    private fun getFlipPageModeLabel(mode: Int): String {
        // Any mode without a label falls back to the label for 1. For example, mode 7 gives
        // "左右滑动". Key 1 is present in the map, so the !! finds a value.
        return flipModeLabels[mode] ?: flipModeLabels[1]!!
    }
    private fun getDoublePageModeLabel(mode: String): String {
        return doublePageModeLabels[mode] ?: doublePageModeLabels["0"]!!
    }

    private fun addThemeViews() {
        // Sets which circle starts highlighted. If the stored index is outside 0..4, no circle
        // gets a border.
        val currentThemeIndex = appCtx.getPrefLong("flutter.NovelReaderTheme").toInt()
        themes.forEachIndexed { index, theme ->
            val themeView = createThemeView(theme, index, currentThemeIndex)
            themeSelectionContainer.addView(themeView)
        }
    }
    private fun bindViews(view: View) {
        btnClose = view.findViewById(R.id.btn_menu_close)
        // 主题内容
        themeSelectionContainer = view.findViewById(R.id.theme_selection_container)
        // This must come after the container lookup because it appends one view per theme to that
        // container.
        addThemeViews()
        btnFlipPage = view.findViewById(R.id.btn_flip_page)

        // 翻页动画模式
        btnFlipPage.setOnClickListener {
            showFlipPageMenu()
        }
        // The current flip mode comes from PageAnimConfig for the open book, not from a
        // preference.
        val currentFlipMode = PageAnimConfig.getPageAnim(ReadBook.book)
        btnFlipPage.text = getFlipPageModeLabel(currentFlipMode)
        // 双页模式
        duPageDropdown = view.findViewById(R.id.double_page_mode)
        duPageDropdown.setOnClickListener {
            showDoublePageMenu()
        }
        val currentDoublePageMode = appCtx.getPrefString("doubleHorizontalPage") ?: "0"
        duPageDropdown.text = getDoublePageModeLabel(currentDoublePageMode)

        // 隐藏状态栏
        hideStatusBarSwitch = view.findViewById(R.id.hide_status_bar)
        // Each switch gets its initial state before its change listener is attached, so this
        // initial assignment does not write the preference back or post an event.
        hideStatusBarSwitch.isChecked = appCtx.getPrefBoolean("hideStatusBar")
        hideStatusBarSwitch.setOnCheckedChangeListener { _, isChecked ->
            appCtx.putPrefBoolean("hideStatusBar", isChecked)
            ReadBookConfig.hideStatusBar = isChecked
            LiveEventBus.get<Any>("upConfig").post(arrayListOf(0,2))
        }
        // 隐藏导航栏
        hideNavigationBarSwitch = view.findViewById(R.id.hide_navigation_bar)
        // Unlike the other switches, this initial state is read from ReadBookConfig rather than
        // from a preference.
        hideNavigationBarSwitch.isChecked = ReadBookConfig.hideNavigationBar
        hideNavigationBarSwitch.setOnCheckedChangeListener { _, isChecked ->
            appCtx.putPrefBoolean("hideNavigationBar", isChecked)
            ReadBookConfig.hideNavigationBar = isChecked
            LiveEventBus.get<Any>("upConfig").post(arrayListOf(0,2))
        }
        // 音量键翻页
        volumeKeyPageSwitch = view.findViewById(R.id.volume_key_page)
        volumeKeyPageSwitch.isChecked = appCtx.getPrefBoolean("volumeKeyPage")
        // This toggle only writes the preference and posts the event. No ReadBookConfig field is
        // changed.
        volumeKeyPageSwitch.setOnCheckedChangeListener { _, isChecked ->
            appCtx.putPrefBoolean("volumeKeyPage", isChecked)
            LiveEventBus.get<Any>("upConfig").post(arrayListOf(0,2))
        }
        btnClose.setOnClickListener {
            dismiss()
        }



    }

    private fun showFlipPageMenu() {
        val wrapper = ContextThemeWrapper(context, R.style.CustomPopupMenu)
        val popupMenu = PopupMenu(wrapper, btnFlipPage)
        popupMenu.menuInflater.inflate(R.menu.popup_book_flip, popupMenu.menu)
        val currentFlipMode = PageAnimConfig.getPageAnim(ReadBook.book)
        // First unchecks everything, then checks the single item whose title equals the current
        // mode's label. If no title matches, nothing is checked and the button text is left as it
        // was.
        popupMenu.menu.children.forEach { menuItem ->
            menuItem.isChecked = false
        }

        popupMenu.menu.children.forEach { menuItem ->
            val title = menuItem.title.toString()
            if (title == flipModeLabels[currentFlipMode]) {
                menuItem.isChecked = true
                btnFlipPage.text = title
            }
        }

        popupMenu.setOnMenuItemClickListener { menuItem ->
            popupMenu.menu.children.forEach { it.isChecked = false }

            menuItem.isChecked = true

            btnFlipPage.text = menuItem.title
            // Reverse lookup by title. If no label matches, the mode captured when the menu opened
            // is kept, so the coordinator is called with an unchanged mode.
            val selectedMode = flipModeLabels.entries
                .find { it.value == menuItem.title }?.key ?: currentFlipMode
            NovelReaderSettingsCoordinator.setPageAnimMode(selectedMode, true)

            false
        }

        popupMenu.show()
    }

    private fun showDoublePageMenu() {
        val wrapper = ContextThemeWrapper(context, R.style.CustomPopupMenu)
        val popupMenu = PopupMenu(wrapper, duPageDropdown)
        popupMenu.menuInflater.inflate(R.menu.popup_double_page, popupMenu.menu)

        // This can be null. A null key finds no label, so no item is checked.
        val currentDoublePageMode = appCtx.getPrefString("doubleHorizontalPage")
        popupMenu.menu.children.forEach { menuItem ->
            menuItem.isChecked = false
        }

        popupMenu.menu.children.forEach { menuItem ->
            val title = menuItem.title.toString()
            if (title == doublePageModeLabels[currentDoublePageMode]) {
                menuItem.isChecked = true
                duPageDropdown.text = title
            }
        }

        popupMenu.setOnMenuItemClickListener { menuItem ->
            popupMenu.menu.children.forEach { it.isChecked = false }
            menuItem.isChecked = true
            duPageDropdown.text = menuItem.title
            val selectedMode = doublePageModeLabels.entries
                .find { it.value == menuItem.title }?.key ?: currentDoublePageMode
            // A still-null mode is replaced by "0" before it reaches the coordinator.
            NovelReaderSettingsCoordinator.setDoublePageMode(selectedMode ?: "0", true)
            false
        }

        popupMenu.show()
    }

    /**
     * Stores the index as a Long, repaints every circle, then posts the event. If the helpers
     * write to the default preferences, this write also reaches onSharedPreferenceChanged.
     */
    private fun applyTheme(selectedTheme: Int) {
        appCtx.putPrefLong("flutter.NovelReaderTheme", selectedTheme.toLong())
        updateThemeSelection(selectedTheme)
        LiveEventBus.get<Any>("upConfig").post(arrayListOf(1,2))

    }

    /**
     * Relies on child i being the view that addThemeViews created for themes[i]. The old
     * backgrounds are replaced, not modified.
     */
    private fun updateThemeSelection(selectedIndex: Int) {
        for (i in 0 until themeSelectionContainer.childCount) {
            val childView = themeSelectionContainer.getChildAt(i)
            val isSelected = i == selectedIndex
            childView.background = createThemeDrawable(themes[i].color, isSelected)
        }
    }

    /**
     * Returns a fresh oval on every call. Only the selected one gets a #666666 stroke of
     * theme_button_stroke_width. parseColor receives only the literal hex strings from themes plus
     * that stroke colour.
     */
    private fun createThemeDrawable(color: String, isSelected: Boolean): Drawable {
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor(color))

            if (isSelected) {
                // 选中时添加边框
                setStroke(
                    resources.getDimensionPixelSize(R.dimen.theme_button_stroke_width),
                    Color.parseColor("#666666")
                )
            }
        }
        return drawable
    }

    /**
     * The fragment's resources are named explicitly because inside View.apply a bare resources
     * would be the new View's. Clicking index 3 stores 3 and moves the border to "夜间".
     */
    private fun createThemeView(theme: ThemeConfig, index: Int, currentTheme: Int): View {
        return View(context).apply {
            val buttonSize = this@BookSettingsBottomSheet.resources.getDimensionPixelSize(R.dimen.theme_button_size)
            val marginEnd = this@BookSettingsBottomSheet.resources.getDimensionPixelSize(R.dimen.theme_button_margin)

            layoutParams = LinearLayout.LayoutParams(buttonSize, buttonSize).apply {
                setMarginEnd(marginEnd)
                gravity = android.view.Gravity.CENTER_VERTICAL
            }

            background = createThemeDrawable(theme.color, index == currentTheme)

            setOnClickListener {
                applyTheme(index)
            }
        }
    }
}
