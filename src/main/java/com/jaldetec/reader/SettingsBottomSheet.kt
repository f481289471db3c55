/*
 * A reader settings sheet that changes the reading direction, the page navigator style and several
 * on/off options. Each change is saved to PreferencesHelper, and most are also sent as a
 * "setPrefs" call on the presenter's method channel with a key/value map. The flow runs onAttach
 * (take the presenter and preferences), then onCreateView (inflate, and bindViews reads the
 * preferences to set up the widgets), then onViewCreated (wire the mode buttons and close, then
 * highlight the stored direction). The presenter and preferences must be assigned before
 * onCreateView, because bindViews reads preferences and the handlers use presenter.
 */
package com.jaldetec.reader

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.jaldetec.MyApplication
import com.jaldetec.R
import com.jaldetec.util.PreferencesHelper

class SettingsBottomSheet : BottomSheetDialogFragment() {
    private lateinit var closeButton: ImageButton
    private lateinit var leftToRightButton: ImageButton
    private lateinit var rightToLeftButton: ImageButton
    private lateinit var verticalPageButton: ImageButton
    private lateinit var webtoonButton: ImageButton
   private lateinit var dropdownButton: Button
    /**
     * The four reading-mode buttons, kept together so that one selection can be shown across them;
     * the list order does not match the numeric mode codes.
     */
    private val modeButtons = mutableListOf<ImageButton>()
    /**
     * This lateinit field is set by newInstance or onAttach; reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ReaderPresenter
    lateinit var preferences: PreferencesHelper

    /**
     * A sheet opened through show, or restored by the system, takes the reader's presenter and the
     * preferences here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ReaderActivity)?.let {
            // If the host is not a ReaderActivity, nothing is assigned here, and the fields keep
            // whatever newInstance set.
            presenter = it.presenter
            preferences = MyApplication.getPrefHelper(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_settings_bottom_sheet, container, false)
        // bindViews fills modeButtons, so it must run before onViewCreated attaches listeners to
        // that list.
        bindViews(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // This runs after the listeners are set, so highlighting the stored direction does not
        // count as a user click.
        refreshDirection()
    }

    private fun setupClickListeners() {
        modeButtons.forEach { button ->
                button.setOnClickListener { onModeButtonClick(button) }
            }
        closeButton.setOnClickListener { onCloseClick() }
    }

    private fun bindViews(view: View) {
        leftToRightButton = view.findViewById(R.id.btn1)
        rightToLeftButton = view.findViewById(R.id.btn2)
        verticalPageButton = view.findViewById(R.id.btn3)
        webtoonButton = view.findViewById(R.id.btn4)

        // 将按钮添加到列表（用于选中态管理）
        modeButtons.add( leftToRightButton)
        modeButtons.add( rightToLeftButton)
        modeButtons.add(verticalPageButton )
        modeButtons.add(webtoonButton)

        closeButton = view.findViewById(R.id.btn_menu_close)
        dropdownButton = view.findViewById<Button>(R.id.btn_dropdown)
        dropdownButton.setOnClickListener {
            onDropdownClick()
        }
        //底栏类型选择
        val navmode= preferences.navigatorMode().get()
        val label=getModeLabel(navmode)
        dropdownButton.text=label
        //左右触控开关
        val pgnaviagte=view.findViewById<SwitchMaterial>(R.id.page_navigate_switch)
        // The checked state is set before the listener is attached, so restoring it does not fire
        // the handler and resend the value over the channel.
        pgnaviagte.isChecked=preferences.pageNaviagte().get()
        pgnaviagte.setOnCheckedChangeListener {buttonView, isChecked ->
            onPageNavigateChanged(buttonView, isChecked)
        }
        //左手习惯
        val pgnav=view.findViewById<SwitchMaterial>(R.id.left_hand_mode_switch)
        pgnav.isChecked=preferences.pagerNavInverted().get()
        pgnav.setOnCheckedChangeListener {buttonView, isChecked ->
            onPagerNavInvertedChanged(buttonView, isChecked)
        }
        //显示电量等状态
        val showstatus=view.findViewById<SwitchMaterial>(R.id.show_status)
        showstatus.isChecked=preferences.showStatus().get()
        showstatus.setOnCheckedChangeListener {buttonView, isChecked ->
            onShowStatusChanged(buttonView, isChecked)
        }
        //显示双页反切
        val dualpageInvert=view.findViewById<LinearLayout>(R.id.dual_split_invert_page)
        //双页模式切换
        val dualpageswitch=view.findViewById<SwitchMaterial>(R.id.dual_page_mode)
        dualpageswitch.isChecked=preferences.dualPageSplit().get()
        dualpageswitch.setOnCheckedChangeListener {buttonView, isChecked ->
            onDualPageSplitChanged(dualpageInvert,buttonView, isChecked)
        }
        //双页反切
        val dualpageInvertswitch=view.findViewById<SwitchMaterial>(R.id.dual_page_split_invert)
        dualpageInvertswitch.isChecked=preferences.dualPageSplitInvert().get()
        dualpageInvertswitch.setOnCheckedChangeListener {buttonView, isChecked ->
            onDualPageSplitInvertChanged(buttonView, isChecked)
        }
        // The invert row starts visible only when dual-page split is on, which matches what
        // onDualPageSplitChanged does on later toggles.
        if(dualpageswitch.isChecked){
            dualpageInvert.visibility=View.VISIBLE
        }else{
            dualpageInvert.visibility=View.GONE
        }
    }
    /**
     * Maps a stored direction code to its button, for example 2 → rightToLeftButton; null or any
     * code outside 0..3 falls back to leftToRightButton.
     */
    private fun updateButtonSelection(mode: Long?) {
        Log.d("SettingsBottomSheet","updateButtonSelection: $mode")
        when (mode) {
            0L -> updateSelectedButton(leftToRightButton)
            1L -> updateSelectedButton(verticalPageButton)
            2L -> updateSelectedButton(rightToLeftButton)
            3L -> updateSelectedButton(webtoonButton)
            else -> updateSelectedButton(leftToRightButton) // 默认选中第一个
        }
    }
    private fun refreshDirection(){
        var mode= preferences.direction().get()
        updateButtonSelection(mode)
    }
        /**
         * Only the matching button is set to selected here; the other buttons keep their current
         * state, and nothing is sent to the presenter.
         */
        private  fun updateSelectedButton (selectedButton: ImageButton) {
        // 更新选中状态
        modeButtons.forEach { button ->
            if (button == selectedButton) {
                button.isSelected = (button == selectedButton)
            }
        }
    }
    /**
     * All four buttons are updated so that exactly the tapped one is selected, and then the
     * presenter is given the same code that onModeButtonClick derived from the button id.
     */
    private fun selectModeButton(selectedButton: ImageButton) {
        modeButtons.forEach { button ->
            button.isSelected = (button == selectedButton)
        }
        when (selectedButton) {
            leftToRightButton -> {  // 左到右
                presenter.setMangaReadingMode(0)
            }
            verticalPageButton -> {  // 上到下
                presenter.setMangaReadingMode(1)
            }
            rightToLeftButton -> {  // 右到左
                presenter.setMangaReadingMode(2)
            }
            webtoonButton -> {  // 条漫
                presenter.setMangaReadingMode(3)
            }
        }
    }
    /**
     * Builds a fresh popup on each tap, checks the item whose title matches the stored mode, and
     * saves the new mode when an item is picked.
     */
    private fun showNavigatorMenu() {
        val navigatormode=preferences.navigatorMode().get()
        val wrappper=ContextThemeWrapper(context,R.style.CustomPopupMenu)
        val popupMenu = PopupMenu(wrappper, dropdownButton)
        popupMenu.menuInflater.inflate(R.menu.popup_menu, popupMenu.menu)
        // Every item is unchecked first, so only the title that matches the stored mode ends up
        // checked.
        for (menuItem in popupMenu.menu.children) {
            menuItem.isChecked=false
        }
        // 设置初始选中状态（根据当前保存的模式）
        for (menuItem in popupMenu.menu.children) {
            val title = menuItem.title.toString()
            if (navigatormode==1 && title == "L 样式") {
                menuItem.isChecked=true
                dropdownButton.text=title
            }else if(navigatormode==2 && title == "Kindle 样式"){
                menuItem.isChecked=true
                dropdownButton.text=title
            }else if(navigatormode==3 && title == "边缘样式"){
                menuItem.isChecked=true
                dropdownButton.text=title
            } else if(navigatormode==4 && title == "左右样式"){
                menuItem.isChecked=true
                dropdownButton.text=title
            }
        }
        // Picking an item moves the check mark and sets the button label to that item's title,
        // then maps the title back to a mode number.
        popupMenu.setOnMenuItemClickListener {
            for (menuItem in popupMenu.menu.children) {
                menuItem.isChecked=false
            }
            it.isChecked = true
            dropdownButton.text = it.title
            // 未匹配的标题保留当前模式
            val mode = when(it.title){
                "L 样式"-> 1
                "Kindle 样式"-> 2
                "边缘样式"-> 3
                "左右样式"-> 4
                else -> navigatormode
            }
            // For example, picking "Kindle 样式" stores 2. Unlike the switches, no setPrefs message
            // is sent for the navigator mode.
            preferences.navigatorMode().set(mode)
            // Returning false reports the click as not consumed by this listener.
            false
        }
        popupMenu.show()
    }

    /**
     * The button id decides the code: btn1 → 0, btn2 → 2, btn3 → 1, btn4 → 3, and any other id →
     * 0. Tapping btn3, for example, sends 1 under "flutter.ComicReaderDirection" and then calls
     * setMangaReadingMode(1).
     */
    private fun onModeButtonClick(button: ImageButton) {
        val mode = when (button.id) { // 使用按钮ID区分
            R.id.btn1 -> 0
            R.id.btn2 -> 2
            R.id.btn3 -> 1
            R.id.btn4 -> 3
            else -> 0
        }
        // Every handler sends the same map shape: "key" holds a preference name and "value" holds
        // the new setting.
        val op=mapOf(
            "key" to "flutter.ComicReaderDirection",
            "value" to mode
        )
        // The safe call skips the message when methodChannel is null; the button selection and
        // presenter update below still happen.
        presenter.methodChannel?.invokeMethod(
            "setPrefs",
            op
        )
        selectModeButton(button)
    }

    private fun onCloseClick() {
      dismiss()
    }
    /**
     * Turns a navigator mode number (1..4) into the menu title that showNavigatorMenu matches on;
     * any other number gets the first title.
     */
    private fun getModeLabel(mode: Int): String = when(mode) {
        1 -> "L 样式"
        2 -> "Kindle 样式"
        3 -> "边缘样式"
        4 -> "左右样式"
        else->"L 样式"//未知点击页面导航样式
    }
    //切换触摸翻页模式
    private fun onPageNavigateChanged(button: CompoundButton?, isChecked: Boolean) {
        // The local preference is written before the channel call, so a failure inside the try
        // block is only logged and the saved value stays.
        preferences.pageNaviagte().set(isChecked)

        try{
        val op=mapOf(
            "key" to "flutter.ComicReaderPageNavigater",
            "value" to isChecked
        )
        presenter.methodChannel?.invokeMethod(
            "setPrefs",
            op
        )
        }catch (e:Exception){
            Log.e("Error", e.stackTraceToString())
        }
    }
//左手习惯反转
    private fun onPagerNavInvertedChanged(button: CompoundButton?, isChecked: Boolean) {
        // This handler uses the same order as the page-navigate handler: save locally first, then
        // send inside a try block that only logs failures.
        preferences.pagerNavInverted().set(isChecked)
        try{
        val op=mapOf(
            "key" to "flutter.ComicNavInvertMode",
            "value" to isChecked
        )
        presenter.methodChannel?.invokeMethod(
            "setPrefs",
            op
        )
        }catch (e:Exception){
            Log.e("Error", e.stackTraceToString()) // 可打印到日志系统
        }
    }

    //显示状态信息
    private fun onShowStatusChanged(button: CompoundButton?, isChecked: Boolean) {
        // toggleViewerStatus runs only when the host activity is a ReaderActivity; the preference
        // is saved and the message is sent either way.
        preferences.showStatus().set(isChecked)
        (activity as? ReaderActivity)?.toggleViewerStatus()
        val op=mapOf(
            "key" to "flutter.ComicReaderShowStatus",
            "value" to isChecked
        )
        presenter.methodChannel?.invokeMethod(
            "setPrefs",
            op
        )
    }
    private fun onDualPageSplitChanged(view:LinearLayout,button: CompoundButton?,isChecked: Boolean) {

            // Hiding the invert row does not clear the invert preference, so its saved value comes
            // back when split is turned on again.
            preferences.dualPageSplit().set(isChecked)
           if(isChecked){
               view.visibility=View.VISIBLE
           }else{
               view.visibility=View.GONE
           }
            val op=mapOf(
                "key" to "flutter.ComicDualPageSplit",
                "value" to isChecked
            )
            presenter.methodChannel?.invokeMethod(
                "setPrefs",
                op
            )

    }
    private fun onDualPageSplitInvertChanged(button: CompoundButton?, isChecked: Boolean) {
        // This handler has no try block, so an exception from invokeMethod propagates to the
        // switch's listener caller.
        preferences.dualPageSplitInvert().set(isChecked)
        val op=mapOf(
            "key" to "flutter.ComicDualPageInvert",
            "value" to isChecked
        )
        presenter.methodChannel?.invokeMethod(
            "setPrefs",
            op
        )
    }

    private fun onDropdownClick() {
        showNavigatorMenu()
    }
    companion object {
        /**
         * This factory assigns presenter and preferences, which bindViews and the click handlers
         * read, before the fragment is shown; onAttach assigns them again from the reader.
         */
        fun newInstance(presenter: ReaderPresenter,preferences: PreferencesHelper): SettingsBottomSheet {
            return SettingsBottomSheet().apply {
                this.presenter = presenter
                this.preferences = preferences
            }
        }

        fun show(fragmentManager: FragmentManager) {
            // The sheet created here gets presenter and preferences only from onAttach, so its
            // host must be a ReaderActivity for bindViews to work.
            SettingsBottomSheet().show(fragmentManager, "SettingsBottomSheet")
        }
    }
}
