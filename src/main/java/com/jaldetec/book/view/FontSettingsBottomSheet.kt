/*
 * Builds a bottom-sheet dialog where the reader picks a reading font and adjusts font size and
 * line spacing. A ViewPager2 holds four FontListFragment pages tied to tabs; each page fetches its
 * category's fonts from BookService, falls back to a hard-coded list, and shows them in a
 * four-column grid of FontAdapter buttons. A button tap that needs a file goes through a callback
 * made by FontPagerAdapter to startFontDownload, which keeps at most one job in downloadJob and
 * hands the work to fetchFontFile. The size and spacing sliders push live values to
 * NovelReaderSettingsCoordinator while dragging and commit with notification on release.
 */
package com.jaldetec.book.view

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jaldetec.R
import com.jaldetec.book.model.FontItem
import com.jaldetec.book.provider.BookService
import com.jaldetec.book.widget.recycler.GridSpacingItemDecoration
import com.jaldetec.config.NovelReaderFontRepository
import com.jaldetec.config.NovelReaderSettingsCoordinator
import com.jaldetec.config.ReadBookConfig
import com.jaldetec.util.book.getPrefFloat
import com.jaldetec.widget.ButtonProgressBar
import com.jeremyliao.liveeventbus.LiveEventBus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import splitties.init.appCtx

/**
 * 字体设置底部弹出层
 * 包含4个分类页面：推荐、宋体、楷体、其他
 */
class FontSettingsBottomSheet : BottomSheetDialogFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var btnClose: ImageButton
    private lateinit var fontSizeSeekBar: SeekBar
    private lateinit var fontSizeValueText: TextView
    private lateinit var lineSpacingSeekBar: SeekBar
    private lateinit var lineSpacingValueText: TextView
    /**
     * Created in onCreateView before initViews, because initViews starts preloadFontPreviews,
     * which reads this lateinit field; onDestroyView clears its cache.
     */
    private lateinit var fontPreviewManager: FontPreviewImageManager
    /**
     * The one active font download. startFontDownload cancels the previous job before replacing
     * it, and onDestroyView cancels it and sets it back to null.
     */
    private var downloadJob: Job? = null

    companion object {
        /**
         * Uses a fixed tag, so callers only supply the fragment manager.
         */
        fun show(fragmentManager: FragmentManager) {
            FontSettingsBottomSheet().show(fragmentManager, "FontSettingsBottomSheet")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.d(
            "NAV_DEBUG",
            "FontSettingsBottomSheet.onCreateDialog() called"
        )
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is cast to ViewGroup further down, so view_font_settings must have a
        // ViewGroup as its root.
        val view = inflater.inflate(R.layout.view_font_settings, container, false)
        
        // 初始化字体预览管理器
        fontPreviewManager = FontPreviewImageManager(requireContext())
        
        // Must run after fontPreviewManager is assigned, since the preview preload it launches
        // reads that lateinit field.
        initViews(view)

        // 允许子视图绘制到内边距和边界之外
        (view as ViewGroup).apply {
            // Turning off clipping on the root lets children draw past its padding and bounds.
            clipToPadding = false
            clipChildren = false
        }

        return view
    }

    override fun onDestroyView() {
        // 取消下载任务
        downloadJob?.cancel()
        // Cancelling here, before super.onDestroyView, stops the download job before the view and
        // its buttons go away; clearing the field lets a later start skip a dead job.
        downloadJob = null
        
        // 清理缓存
        fontPreviewManager.clearCache()
        
        // The preview cache is cleared on every view teardown, so reopening the sheet starts from
        // an empty cache and the preload runs again.
        super.onDestroyView()
    }

    private fun initViews(view: View) {
        btnClose = view.findViewById(R.id.btn_menu_close)
        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.view_pager)

        // 关闭按钮点击事件
        btnClose.setOnClickListener {
            dismiss()
        }

        // 设置ViewPager2适配器
        val adapter = FontPagerAdapter()
        // The pager is built from this sheet, so its pages are held by the sheet's child
        // fragment manager rather than the activity's.
        viewPager.adapter = adapter

        // 连接TabLayout和ViewPager2
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                // Tab titles are looked up by position and must stay in step with
                // FontPagerAdapter's four pages and with the category names used to filter fonts
                // in FontListFragment.
                0 -> "推荐"
                1 -> "宋体"
                2 -> "楷体"
                3 -> "其他"
                else -> "其他"
            }
        }.attach()

        // 预加载字体预览图
        preloadFontPreviews()

        // 初始化字号控制
        fontSizeSeekBar = view.findViewById(R.id.font_size_seekbar)
        fontSizeValueText = view.findViewById(R.id.font_size_value)

        // 设置当前字号值
        val currentFontSize = ReadBookConfig.globalTextSize
        // Progress is the global text size itself, with no offset or scale; SeekBar clamps any
        // value outside its own range.
        fontSizeSeekBar.progress = currentFontSize
        fontSizeValueText.text = currentFontSize.toString()

        // 字号滑动条监听
        fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser guard keeps programmatic progress changes, such as those made in
                // onSharedPreferenceChanged, from being sent back to the coordinator.
                if (fromUser) {
                    // While dragging, the size is applied with persistConfig = false and the label
                    // shows the value the coordinator returns, which can differ from the raw
                    // progress.
                    val finalTextSize = NovelReaderSettingsCoordinator.setFontSize(progress, persistConfig = false)
                    fontSizeValueText.text = finalTextSize.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // On release, the final progress is sent again with notifyFlutter = true, so listeners hear
            // about the change once per drag and not on every step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    NovelReaderSettingsCoordinator.setFontSize(it.progress, notifyFlutter = true)
                }
            }
        })

        // 初始化行间距控制
        lineSpacingSeekBar = view.findViewById(R.id.line_spacing_seekbar)
        lineSpacingValueText = view.findViewById(R.id.line_spacing_value)

        // 设置当前行间距值（转换为SeekBar进度值，乘以10）
        val currentLineSpacing = appCtx.getPrefFloat("lineSpacing", 1.3f)
        // Progress holds the spacing in tenths: a stored 1.5 becomes 15. toInt truncates toward
        // zero.
        lineSpacingSeekBar.progress = (currentLineSpacing * 10).toInt()
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        lineSpacingValueText.text = String.format("%.1f", currentLineSpacing)

        // 行间距滑动条监听
        lineSpacingSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    // Converts tenths back to a float, so progress 15 gives 1.5f and the label
                    // shows "1.5" with one decimal place.
                    val actualValue = (progress / 10.0f)
                    // As with font size, dragging stores the value without recalculation, and
                    // onStopTrackingTouch sends the final value with notifyFlutter = true.
                    NovelReaderSettingsCoordinator.setLineSpacing(actualValue, persistConfig = false)
                    lineSpacingValueText.text = String.format("%.1f", actualValue)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    val actualValue = (it.progress / 10.0f)
                    NovelReaderSettingsCoordinator.setLineSpacing(actualValue, notifyFlutter = true)
                }
            }
        })
    }

    /**
     * Tab分页适配器
     */
    inner class FontPagerAdapter : 
        FragmentStateAdapter(this@FontSettingsBottomSheet) {
        
        /**
         * Page count 4 matches the four tab titles and the category indices 0 to 3 that
         * FontListFragment maps to names.
         */
        override fun getItemCount(): Int = 4 // 推荐、宋体、楷体、其他

        override fun createFragment(position: Int): Fragment {
            // Because FontPagerAdapter is an inner class, this lambda holds the enclosing sheet,
            // and every page's download taps end in that sheet's startFontDownload.
            val downloadCallback = FontDownloadCallback(this@FontSettingsBottomSheet)
            // Each page gets an empty initial list and its position as its category index. The
            // real list is loaded by the page itself in onCreateView.
            return FontListFragment.newInstance(
                emptyList(),
                downloadCallback,
                position
            )
        }
    }

    /**
     * 字体列表Fragment
     */
    class FontListFragment : Fragment() {
        /**
         * Category index 0 to 3 read from the arguments; it picks the filter name and the fallback
         * list.
         */
        private var category: Int = 0
        /**
         * Starts as the list from the arguments and is replaced by getFontsForCategory before the
         * grid is built.
         */
        private lateinit var fontList: List<FontItem>
        /**
         * Held as a plain field, because a lambda cannot go into the arguments Bundle. It is set
         * through newInstance, or from the parent sheet in onCreate when the page is restored.
         */
        private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

        companion object {
            fun newInstance(
                fontList: List<FontItem>,
                downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null,
                category: Int = 0
            ): FontListFragment {
                return FontListFragment().apply {
                    arguments = Bundle().apply {
                        // The list goes in as a parcelable ArrayList, which onCreate reads back
                        // under the same "fontList" key.
                        putParcelableArrayList("fontList", ArrayList(fontList))
                        putInt("category", category)
                    }
                    this.downloadCallback = downloadCallback
                }
            }
        }

        /**
         * 获取指定分类的字体列表
         * 优先从 API 获取，失败时 fallback 到本地列表
         */
        private suspend fun getFontsForCategory(category: Int): List<FontItem> {
            // 1. 尝试从 API 获取
            try {
                // Takes the full API list and keeps only items whose category string equals this
                // page's tab title. For example, category 2 keeps items tagged "楷体".
                val apiFontList = BookService.getFontList()
                if (apiFontList.isNotEmpty()) {
                    val categoryName = when(category) {
                        0 -> "推荐"
                        1 -> "宋体"
                        2 -> "楷体"
                        else -> "其他"
                    }
                    val filtered = apiFontList.filter { it.category == categoryName }
                    // An empty API list, or an API list with no item in this category, falls
                    // through to the local list, just as an exception does.
                    if (filtered.isNotEmpty()) {
                        return filtered
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 2. Fallback: 使用本地静态列表
            return getLocalFonts(category)
        }

        /**
         * Returns the same entries as the sheet's own getLocalFonts. Both copies must be edited
         * together, or the page lists and the preview preload will disagree.
         */
        private fun getLocalFonts(category: Int): List<FontItem> {
            val categoryName = when(category) {
                0 -> "推荐"
                1 -> "宋体"
                2 -> "楷体"
                else -> "其他"
            }

            // Each item is tagged with the category name of the page that lists it, so a font
            // listed on several pages appears once per page, each time with that page's name.
            return when (category) {
                0 -> { // 推荐
                    listOf(
                        FontItem("系统字体", "系统字体", "system_default", "system_default", "", categoryName),
                        FontItem("思源宋体", "https://static.example/fonts/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93.png", "source_han_serif", "思源宋体", "https://static.example/fonts/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93-Regular.ttf", categoryName),
                        FontItem("方正仿宋", "https://static.example/fonts/%E6%96%B9%E6%AD%A3%E4%BB%BF%E5%AE%8B.png", "fz_fangsong", "方正仿宋", "https://static.example/fonts/%E6%96%B9%E6%AD%A3%E4%BB%BF%E5%AE%8B%E7%AE%80%E4%BD%93.ttf", categoryName),
                        FontItem("霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName),
                        FontItem("缝合楷", "https://static.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7.png", "fenghe_kai", "缝合楷", "https://static.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7-%E6%97%A5%E6%9C%AC%E5%AD%97%E5%BD%A2%E4%BC%98%E5%85%88.ttf", categoryName)
                    )
                }
                1 -> { // 宋体
                    listOf(
                        FontItem("京華老宋", "https://static.example/fonts/%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B.png", "jinghua_laosong", "京華老宋", "https://static.example/fonts/%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B%E4%BD%93.ttf", categoryName),
                        FontItem("朱雀仿宋", "https://static.example/fonts/%E6%9C%B1%E9%9B%80%E4%BB%BF%E5%AE%8B.png", "zhuque_fangsong", "朱雀仿宋", "https://static.example/fonts/%E6%9C%B1%E9%9B%80%E4%BB%BF%E5%AE%8B.ttf", categoryName)
                    )
                }
                2 -> { // 楷体
                    listOf(
                        FontItem("寒蝉正楷", "https://static.example/fonts/%E5%AF%92%E8%9D%89%E6%AD%A3%E6%A5%B7.png", "hanchan_zhengkai", "寒蝉正楷", "https://static.example/fonts/%E5%AF%92%E8%9D%89%E6%AD%A3%E6%A5%B7%E4%BD%93.ttf", categoryName),
                        FontItem("全字庫正楷", "https://static.example/fonts/%E5%85%A8%E5%AD%97%E5%BA%AB%E6%AD%A3%E6%A5%B7.png", "quanziku_zhengkai", "全字庫正楷", "https://static.example/fonts/%E5%85%A8%E5%AD%97%E5%BA%AB%E6%AD%A3%E6%A5%B7%E9%AB%94-98_1.ttf", categoryName),
                        FontItem("霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName),
                        FontItem("缝合楷", "https://static.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7.png", "fenghe_kai", "缝合楷", "https://static.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7-%E6%97%A5%E6%9C%AC%E5%AD%97%E5%BD%A2%E4%BC%98%E5%85%88.ttf", categoryName)
                    )
                }
                3 -> { // 其他
                    listOf(
                        FontItem("霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName)
                    )
                }
                else -> emptyList()
            }
        }

        private fun setupRecyclerView(view: View) {
            // Reads fontList when called, so it must run only after the async load in onCreateView
            // has replaced it.
            val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
            val adapter = FontAdapter(fontList, requireContext())
            // The callback is set on the adapter before it is attached, so the first bind already
            // passes it to the holders.
            downloadCallback?.let { adapter.setDownloadCallback(it) }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)

            // 添加间距装饰
            val spacingPx = resources.getDimensionPixelSize(R.dimen.font_button_spacing)
            // The decoration's span count of 4 must match the GridLayoutManager's four columns, or
            // the spacing will not line up with the grid.
            recyclerView.addItemDecoration(GridSpacingItemDecoration(4, spacingPx, true))
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A missing list or missing arguments give an empty list, which still yields a valid,
            // empty grid.
            fontList = arguments?.getParcelableArrayList<FontItem>("fontList") ?: emptyList()
            // getInt already returns 0 for a missing key, so both fallbacks give category 0.
            category = arguments?.getInt("category") ?: 0
            if (downloadCallback == null) {
                (parentFragment as? FontSettingsBottomSheet)?.let { downloadCallback = it::startFontDownload }
            }
        }

        override fun onDestroyView() {
            view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter = null
            super.onDestroyView()
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            val view = inflater.inflate(R.layout.fragment_font_list, container, false)

            // 异步加载字体列表
            lifecycleScope.launch {
                // Runs in the fragment's lifecycleScope. getFontsForCategory catches its own API
                // errors, so this catch only covers anything thrown outside that block; on failure
                // fontList keeps the list from the arguments.
                try {
                    fontList = getFontsForCategory(category)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs whether or not loading threw, so the page always gets an adapter, even one
                // that shows an empty list.
                setupRecyclerView(view)
            }

            return view
        }
    }

    /**
     * 字体适配器
     */
    class FontAdapter(
        private val fontList: List<FontItem>,
        private val context: Context
    ) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

        /**
         * Kept on the adapter and copied into each holder on bind, because holders are created by
         * the RecyclerView and cannot take it through their constructor.
         */
        private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

        /**
         * 设置下载回调
         */
        fun setDownloadCallback(callback: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit) {
            downloadCallback = callback
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_font, parent, false)
            return FontViewHolder(view)
        }

        private val previewScope = MainScope()

        override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
            val fontItem = fontList[position]
            // Set again on every bind, since holders are recycled across positions.
            downloadCallback?.let { holder.setDownloadCallback(it) }
            holder.bind(fontItem)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            previewScope.cancel()
        }

        override fun getItemCount(): Int = fontList.size

        inner class FontViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal val downloadButton: ButtonProgressBar = itemView.findViewById(R.id.btn_select_font)
            private var previewJob: Job? = null
            private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

            fun setDownloadCallback(callback: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit) {
                downloadCallback = callback
            }

            /**
             * Resets the text and leaves image mode before the async preview load, so a recycled
             * holder does not show the previous font's name or picture while the new one loads.
             */
            fun bind(fontItem: FontItem) {
                // 设置字体名称
                downloadButton.setInitialText(fontItem.name)

                // 先清除可能存在的图片状态
                previewJob?.cancel()
                downloadButton.setShowImageMode(false)

                // 异步加载网络预览图并显示在按钮中
                if (fontItem.preview.startsWith("http")) {
                    loadNetworkPreviewImage(fontItem)
                }

                // 检查是否已选中
                val isSelected = NovelReaderFontRepository.getSelection().fontId == fontItem.fontPath

                // 设置进度条状态（选中状态为100%）
                if (isSelected) {
                    // Progress 100 is the visual mark of the current font; every other row is
                    // reset to 0.
                    downloadButton.setProgress(100)
                } else {
                    downloadButton.setProgress(0)
                }

                // 设置点击事件
                downloadButton.setOnClickListener {
                    // Uses the isSelected value captured at bind time, so clicks stay ignored
                    // until the row is bound again.
                    if (isSelected) {
                        // 已选择，不做任何事
                        return@setOnClickListener
                    }

                    // 点击下载或应用字体
                    onFontClick(fontItem)
                }
            }

            /**
             * 应用选中的字体
             */
            internal fun applySelectedFont(fontItem: FontItem) {
                // The system entry skips both the file check and setFontSelection and goes
                // straight to setSystemFont.
                if (fontItem.fontPath == "system_default") {
                    NovelReaderSettingsCoordinator.setSystemFont()
                } else {
                    // The file name is fontPath plus ".ttf", for example "xiawu_wenkai" becomes
                    // "xiawu_wenkai.ttf", which is the same name isFontFileDownloaded looks for.
                    val applied = NovelReaderSettingsCoordinator.setFontSelection(
                        fontId = fontItem.fontPath,
                        fontName = fontItem.name,
                        fileName = "${fontItem.fontPath}.ttf"
                    )
                    if (!applied) {
                        // When the coordinator rejects the file, the row shows an invalid-file
                        // label at 0% and the success state below is skipped.
                        downloadButton.setInitialText("字体文件无效")
                        downloadButton.setProgress(0)
                        return
                    }
                }

                // 更新按钮状态
                downloadButton.setInitialText("已选择")
                downloadButton.setProgress(100)
                // Rebinds every row so the previously selected row recomputes isSelected and drops
                // to 0. This row is rebound too, so its text goes back to the font name while
                // progress stays at 100.
                notifyDataSetChanged()
            }

            /**
             * 字体点击处理
             */
            private fun onFontClick(fontItem: FontItem) {
                if (fontItem.fontPath == "system_default") {
                    // 系统字体直接应用
                    applySelectedFont(fontItem)
                    return
                }

                // 检查字体文件是否已下载
                val fileName = "${fontItem.fontPath}.ttf"
                // A file already under filesDir/fonts is applied at once, with no network call.
                if (isFontFileDownloaded(fileName)) {
                    // 已下载，直接应用
                    applySelectedFont(fontItem)
                } else {
                    // 未下载，开始下载
                    downloadFontFile(fontItem)
                }
            }

            /**
             * 检查字体文件是否已下载
             */
            private fun isFontFileDownloaded(fileName: String): Boolean {
                val fontsDir = File(context.filesDir, "fonts")
                val fontFile = File(fontsDir, fileName)
                // Only checks that the file exists; its contents are validated later, when
                // setFontSelection returns applied or not.
                return fontFile.exists()
            }

            /**
             * 下载字体
             */
            private fun downloadFontFile(fontItem: FontItem) {
                // 显示下载中状态
                downloadButton.setInitialText("下载中...")
                // Starts at 10% before the callback reports anything, so the tap gives visible
                // feedback at once.
                downloadButton.setProgress(10) // 直接显示10%进度，给用户反馈

                // 启动下载
                // The download reports on its IO thread; each callback posts to this row's view.
                downloadCallback?.invoke(fontItem, DownloadProgressCallback(this), DownloadCompleteCallback(this, fontItem), DownloadErrorCallback(this))
            }

            /**
             * 加载网络预览图并在按钮中显示
             */
            private fun loadNetworkPreviewImage(fontItem: FontItem) {
                // 获取字体预览图管理器
                val fontPreviewManager = FontPreviewImageManager(context)

                // 异步加载，不阻塞UI
                previewJob = previewScope.launch {
                    try {
                        // 下载网络预览图
                        val downloadSuccess =
                            fontPreviewManager.downloadPreviewImage(fontItem)

                        // A failed download, a null drawable and a thrown exception all end in
                        // text mode, so a row never keeps a stale image after a failed load.
                        if (downloadSuccess) {
                            // 获取加载的预览图并设置到按钮背景
                            val previewDrawable =
                                fontPreviewManager.getPreviewDrawable(fontItem)
                            if (previewDrawable != null) {
                                // 设置图片到按钮背景，保持默认的圆角按钮样式
                                downloadButton.setShowImageMode(true, previewDrawable)
                            } else {
                                downloadButton.setShowImageMode(false)
                            }
                        } else {
                            // 下载失败，确保恢复默认样式
                            downloadButton.setShowImageMode(false)
                        }
                    } catch (e: Exception) {
                        // 出错时确保恢复默认样式
                        downloadButton.setShowImageMode(false)
                    }
                }
            }
        }
    }

    /**
     * 字体下载适配器
     */
    class FontDownloadAdapter(
        private val fontList: List<FontItem>,
        private val context: Context
    ) : RecyclerView.Adapter<FontDownloadAdapter.FontDownloadViewHolder>() {

        /**
         * A list variant of FontAdapter with a name label, a status label and a download-only
         * button. Its holder never applies a font; it only records whether the file exists.
         */
        private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

        /**
         * 设置下载回调
         */
        fun setDownloadCallback(callback: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit) {
            downloadCallback = callback
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontDownloadViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_font_download, parent, false)
            return FontDownloadViewHolder(view)
        }

        override fun onBindViewHolder(holder: FontDownloadViewHolder, position: Int) {
            val fontItem = fontList[position]
            downloadCallback?.let { holder.setDownloadCallback(it) }
            holder.bind(fontItem)
        }

        override fun getItemCount(): Int = fontList.size

        inner class FontDownloadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val nameText: TextView = itemView.findViewById(R.id.text_font_name)
            private val statusText: TextView = itemView.findViewById(R.id.text_font_status)
            internal val downloadButton: ButtonProgressBar = itemView.findViewById(R.id.btn_download_font)
            private var downloadCallback: ((FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit)? = null

            fun setDownloadCallback(callback: (FontItem, (Int) -> Unit, () -> Unit, () -> Unit) -> Unit) {
                downloadCallback = callback
            }

            fun bind(fontItem: FontItem) {
                nameText.text = fontItem.name

                // Checked once per bind. The system entry always counts as downloaded, and the
                // other entries count as downloaded when filesDir/fonts holds their fontPath plus
                // ".ttf".
                val isDownloaded = isFontDownloaded(fontItem)
                updateStatus(fontItem, isDownloaded)
                downloadButton.setInitialText(if (isDownloaded) "已下载" else "下载")

                if (isDownloaded) {
                    downloadButton.setProgress(100)
                    // A downloaded row's button is disabled, and its click listener also ignores
                    // taps because of the isDownloaded flag captured at bind.
                    downloadButton.setEnabled(false)
                } else {
                    downloadButton.setProgress(0)
                    downloadButton.setEnabled(true)
                }

                downloadButton.setOnClickListener {
                    if (!isDownloaded) {
                        startFontDownload(fontItem)
                    }
                }
            }

            /**
             * The status label text and color always agree: green for present, red for absent.
             */
            internal fun updateStatus(fontItem: FontItem, isDownloaded: Boolean) {
                if (isDownloaded) {
                    statusText.text = "已下载"
                    statusText.setTextColor(context.getColor(android.R.color.holo_green_dark))
                } else {
                    statusText.text = "未下载"
                    statusText.setTextColor(context.getColor(android.R.color.holo_red_dark))
                }
            }

            private fun isFontDownloaded(fontItem: FontItem): Boolean {
                if (fontItem.fontPath == "system_default") {
                    return true
                }

                // Builds the same fontPath plus ".ttf" path as FontAdapter's isFontFileDownloaded,
                // so both adapters agree on what counts as downloaded.
                val fileName = "${fontItem.fontPath}.ttf"
                val fontsDir = File(context.filesDir, "fonts")
                val fontFile = File(fontsDir, fileName)

                return fontFile.exists()
            }

            private fun startFontDownload(fontItem: FontItem) {
                downloadButton.setInitialText("下载中...")
                // Shows 10% right away, as FontAdapter does, before the callback reports progress.
                downloadButton.setProgress(10)

                downloadCallback?.invoke(fontItem, DownloadProgressListener(this), {
                    DownloadSuccessCallback(this, fontItem)()
                    // After completion every row is rebound, and each one checks again whether its
                    // file exists.
                    itemView.post { notifyDataSetChanged() }
                }, DownloadFailureCallback(this))
            }
        }
    }

    /**
     * 获取全部字体，API 无数据或失败时使用本地列表
     */
    private suspend fun getAllFonts(): List<FontItem> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO. A non-empty API list is returned whole and unfiltered. Otherwise
        // the four local categories are joined into 5 + 2 + 4 + 1 = 12 items, with the same font
        // appearing under several category names.
        try {
            val apiFontList = BookService.getFontList()
            if (apiFontList.isNotEmpty()) {
                apiFontList
            } else {
                (0 until 4).flatMap { getLocalFonts(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            (0 until 4).flatMap { getLocalFonts(it) }
        }
    }

    /**
     * Public copy of the hard-coded catalogue, used by preloadFontPreviews and getAllFonts.
     * Categories outside 0 to 3 return an empty list.
     */
    fun getLocalFonts(category: Int): List<FontItem> {
        val categoryName = when(category) {
            0 -> "推荐"
            1 -> "宋体"
            2 -> "楷体"
            else -> "其他"
        }

        return when (category) {
            0 -> { // 推荐
                listOf(
                    FontItem("系统字体", "系统字体", "system_default", "system_default", "", categoryName),
                    FontItem("思源宋体", "https://static.example/fonts/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93.png", "source_han_serif", "思源宋体", "https://static.example/fonts/%E6%80%9D%E6%BA%90%E5%AE%8B%E4%BD%93-Regular.ttf", categoryName),
                    FontItem("方正仿宋", "https://static.example/fonts/%E6%96%B9%E6%AD%A3%E4%BB%BF%E5%AE%8B.png", "fz_fangsong", "方正仿宋", "https://static.example/fonts/%E6%96%B9%E6%AD%A3%E4%BB%BF%E5%AE%8B%E7%AE%80%E4%BD%93.ttf", categoryName),
                    FontItem("霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName),
                    FontItem("缝合楷", "https://static.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7.png", "fenghe_kai", "缝合楷", "https://static.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7-%E6%97%A5%E6%9C%AC%E5%AD%97%E5%BD%A2%E4%BC%98%E5%85%88.ttf", categoryName)
                )
            }
            1 -> { // 宋体
                listOf(
                    FontItem("京華老宋", "https://static.example/fonts/%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B.png", "jinghua_laosong", "京華老宋", "https://static.example/fonts/%E4%BA%AC%E8%8F%AF%E8%80%81%E5%AE%8B%E4%BD%93.ttf", categoryName),
                    FontItem("朱雀仿宋", "https://static.example/fonts/%E6%9C%B1%E9%9B%80%E4%BB%BF%E5%AE%8B.png", "zhuque_fangsong", "朱雀仿宋", "https://static.example/fonts/%E6%9C%B1%E9%9B%80%E4%BB%BF%E5%AE%8B.ttf", categoryName)
                )
            }
            2 -> { // 楷体
                listOf(
                    FontItem("寒蝉正楷", "https://static.example/fonts/%E5%AF%92%E8%9D%89%E6%AD%A3%E6%A5%B7.png", "hanchan_zhengkai", "寒蝉正楷", "https://static.example/fonts/%E5%AF%92%E8%9D%89%E6%AD%A3%E6%A5%B7%E4%BD%93.ttf", categoryName),
                    FontItem("全字庫正楷", "https://static.example/fonts/%E5%85%A8%E5%AD%97%E5%BA%AB%E6%AD%A3%E6%A5%B7.png", "quanziku_zhengkai", "全字庫正楷", "https://static.example/fonts/%E5%85%A8%E5%AD%97%E5%BA%AB%E6%AD%A3%E6%A5%B7%E9%AB%94-98_1.ttf", categoryName),
                    FontItem("霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName),
                    FontItem("缝合楷", "https://static.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7.png", "fenghe_kai", "缝合楷", "https://static.example/fonts/%E7%BC%9D%E5%90%88%E6%A5%B7-%E6%97%A5%E6%9C%AC%E5%AD%97%E5%BD%A2%E4%BC%98%E5%85%88.ttf", categoryName)
                )
            }
            3 -> { // 其他
                listOf(
                    FontItem("霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7.png", "xiawu_wenkai", "霞鹜文楷", "https://static.example/fonts/%E9%9C%9E%E9%B9%9C%E6%96%87%E6%A5%B7-Light.ttf", categoryName)
                )
            }
            else -> emptyList()
        }
    }

    /**
     * 预加载字体预览图
     */
    private fun preloadFontPreviews() {
        // 在后台线程预加载字体预览图
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // 收集所有本地字体项目
            val allFonts = (0 until 4).flatMap { getLocalFonts(it) }

            // 预下载网络预览图
            for (fontItem in allFonts) {
                // Walks all 12 local items, duplicates included, so a font listed under three
                // categories has its preview requested three times. The system entry's preview
                // does not start with "http" and is skipped. Each item has its own catch, so one
                // failure does not stop the rest, and the view-lifecycle scope cancels the loop
                // when the view is destroyed.
                if (fontItem.preview.startsWith("http")) {
                    try {
                        fontPreviewManager.downloadPreviewImage(fontItem)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    
    /**
     * Only one download runs at a time: a tap on a second font cancels the job for the first
     * before starting its own.
     */
    internal fun startFontDownload(fontItem: FontItem, onProgressUpdate: (Int) -> Unit, onComplete: () -> Unit, onError: () -> Unit) {
        // 取消之前的下载任务
        downloadJob?.cancel()
        
        // 启动新的下载任务
        downloadJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Runs in the view lifecycle scope on Dispatchers.IO, so destroying the view also
            // cancels it. The sheet's context is passed along with the three row callbacks.
            fetchFontFile(requireContext(), fontItem, onProgressUpdate, onComplete, onError)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Refreshes the size slider from ReadBookConfig. Setting progress here reaches
        // onProgressChanged with fromUser false, so the coordinator is not called again.
        if (key == "fontScale") {
            val currentFontSize = ReadBookConfig.globalTextSize
            fontSizeSeekBar.progress = currentFontSize
            fontSizeValueText.text = currentFontSize.toString()
            // Both branches post the same upConfig event with the list [0, 2] after the controls
            // are updated.
            LiveEventBus.get<Any>("upConfig").post(arrayListOf(0, 2))
        } else if (key == "lineSpacing") {
            // Reads the stored spacing with a default of 1.5f and stores it in the slider as
            // tenths, so 1.5 gives progress 15 and the label "1.5".
            val currentLineSpacing = appCtx.getPrefFloat("lineSpacing", 1.5f)
            lineSpacingSeekBar.progress = (currentLineSpacing * 10).toInt()
            lineSpacingValueText.text = String.format("%.1f", currentLineSpacing)
            LiveEventBus.get<Any>("upConfig").post(arrayListOf(0, 2))
        }
    }

}
