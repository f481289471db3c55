/*
 * A Material bottom-sheet dialog that shows read-aloud playback controls for the book currently
 * held by ReadBook. It inflates its own layout, binds its views in initViews and sets the play
 * button from BaseReadAloudService.isPlay(). It then listens for read-aloud state and progress
 * events. Play/pause and paragraph buttons hand the actual speech work to ReadAloud and ReadBook.
 * The progress bar is driven by a one-second main-thread ticker over a fixed 300-second span, not
 * by real audio position. That ticker and the start-up timeout share one Handler and are cancelled
 * in onDestroyView.
 */
package com.jaldetec.book.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldetec.R
import com.jaldetec.book.ReadAloud
import com.jaldetec.book.ReadBook
import com.jaldetec.book.helper.IntentHelp
import com.jaldetec.book.helper.glide.ImageLoader
import com.jaldetec.book.model.Book
import com.jaldetec.book.provider.BaseReadAloudService
import com.jaldetec.util.book.observeEvent

import splitties.init.appCtx

/**
 * 听书功能的 BottomSheetDialogFragment
 * 提供播放控制界面
 */
class AudioBookBottomSheet : BottomSheetDialogFragment() {
    
    companion object {
        const val TAG = "AudioBookBottomSheet"
        
        /**
         * 创建 AudioBookBottomSheet 实例
         */
        fun newInstance(): AudioBookBottomSheet {
            // Takes no arguments, so the sheet reads all of its data from ReadBook when its view
            // is created.
            return AudioBookBottomSheet()
        }
    }
    
    // 从 ReadBook 中获取当前 Book
    private val book: Book?
        get() = ReadBook.book
    
    // UI 组件
    private lateinit var btnClose: ImageButton
    /**
     * All lateinit views are assigned in initViews from onViewCreated, so any method touching them
     * before that point or after the view is gone throws.
     */
    private lateinit var btnPlayPause: ImageButton
    private lateinit var btnPrevParagraph: ImageButton
    private lateinit var btnNextParagraph: ImageButton
    private lateinit var btnTtsSettings: android.widget.Button
    private lateinit var tvChapterTitle: TextView
    private lateinit var tvEngine: TextView
    private lateinit var tvCurrentTime: TextView
    private lateinit var tvTotalTime: TextView
    private lateinit var seekBarProgress: SeekBar
    private lateinit var ivCover: ImageView
    
    // 进度模拟（按章节级别）
    private var progressRunnable: Runnable? = null
    /**
     * Position in seconds, kept between 0 and simulatedDuration; it is shared by the ticker, the
     * progress event and the stop state, and the last writer wins.
     */
    private var currentProgress = 0
    /**
     * Bound to the main looper so posted runnables may touch views directly; everything posted
     * here must be removed when the view is destroyed.
     */
    private val handler = Handler(Looper.getMainLooper())
    // 模拟总时长为 5 分钟
    private val simulatedDuration = 300 // 秒
    /**
     * Holds the pending start-up timeout so a second play tap or onTtsStarted can cancel the
     * earlier one before it fires.
     */
    private var ttsTimeoutRunnable: Runnable? = null
    private val ttsTimeoutMillis = 10000L // 10秒超时
    
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog; the sheet
        // container only exists once the dialog is shown, hence the listener.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        
        // 设置 Dialog 的 show 监听器，在显示后处理视图
        dialog.setOnShowListener {
            configureBottomSheet(dialog)
        }
        
        return dialog
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 使用自定义布局，不使用默认的 onCreateView
        return inflater.inflate(R.layout.view_audio_book_bottom_sheet, container, false)
    }
    
    /**
     * Both runnables capture this fragment's views, so leaving them queued would run them against
     * a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 清理进度更新任务
        progressRunnable?.let {
            handler.removeCallbacks(it)
        }
        progressRunnable = null
        // 清理 TTS 超时任务
        ttsTimeoutRunnable?.let {
            handler.removeCallbacks(it)
        }
        ttsTimeoutRunnable = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        observeTtsEvents()
    }

    private fun observeTtsEvents() {
        // 监听朗读状态变化，按需切换模拟进度（0：停止，1：播放，3：暂停）
        observeEvent<Int>("aloud_state") { state ->
            Log.d(TAG, "Received ALOUD_STATE event: $state")
            // Any other state value is ignored and leaves the button and progress unchanged.
            when (state) {
                1 -> {
                    Log.d(TAG, "TTS started playing")
                    applyPlayState(true)
                    startProgressSimulation()
                }
                3 -> {
                    Log.d(TAG, "TTS paused")
                    applyPlayState(false)
                    stopProgressSimulation()
                }
                0 -> {
                    Log.d(TAG, "TTS stopped")
                    applyPlayState(false)
                    stopProgressSimulation()
                    // Stopping rewinds to zero, so the display goes to 00:00 / 05:00, whereas
                    // pausing keeps the current position.
                    currentProgress = 0
                    updateProgress(currentProgress, simulatedDuration)
                }
            }
        }
        // 监听朗读进度事件，同步进度显示
        observeEvent<Int>("ttsStart") { progress ->
            onTtsProgress(progress)
        }
    }

    /**
     * The content description doubles as the play state that togglePlayPause reads back, so these
     * two strings must stay in step with its comparison.
     */
    private fun applyPlayState(isPlaying: Boolean) {
        if (isPlaying) {
            btnPlayPause.setImageResource(R.drawable.ic_pause_24dp)
            btnPlayPause.contentDescription = "暂停"
        } else {
            btnPlayPause.setImageResource(R.drawable.ic_play_24dp)
            btnPlayPause.contentDescription = "播放"
        }
    }

    private fun onTtsProgress(progress: Int) {
        // Out-of-range values are clamped, so 450 shows as 05:00 and -3 as 00:00.
        currentProgress = progress.coerceIn(0, simulatedDuration)
        updateProgress(currentProgress, simulatedDuration)
    }
    
    /**
     * 初始化 Views
     */
    private fun initViews() {
        // 初始化所有视图
        btnClose = requireView().findViewById(R.id.btn_close)
        btnPlayPause = requireView().findViewById(R.id.btn_play_pause)
        btnPrevParagraph = requireView().findViewById(R.id.btn_prev_paragraph)
        btnNextParagraph = requireView().findViewById(R.id.btn_next_paragraph)
        btnTtsSettings = requireView().findViewById(R.id.btn_tts_settings)
        tvChapterTitle = requireView().findViewById(R.id.tv_chapter_title)
        tvEngine = requireView().findViewById(R.id.tv_engine)
        tvCurrentTime = requireView().findViewById(R.id.tv_current_time)
        tvTotalTime = requireView().findViewById(R.id.tv_total_time)
        seekBarProgress = requireView().findViewById(R.id.seek_bar_progress)
        ivCover = requireView().findViewById(R.id.iv_cover)
        
        Log.d(TAG, "Views initialized - btnPlayPause: $btnPlayPause")
        
        // 初始化播放按钮状态（根据当前 TTS 服务状态）
        val isPlaying = BaseReadAloudService.isPlay()
        Log.d(TAG, "Initializing button state - TTS isPlaying: $isPlaying")
        // The ticker starts from the existing currentProgress, which is zero for a fresh instance.
        applyPlayState(isPlaying)
        // 启动/停止模拟进度
        if (isPlaying) startProgressSimulation() else stopProgressSimulation()
        
        // 初始化章节信息（从 ReadBook 获取当前章节）
        book?.let { currentBook ->
            Log.d(TAG, "Book found: ${currentBook.name}")
            
            // 获取当前章节
            val currentChapter = ReadBook.curTextChapter
            Log.d(TAG, "Current chapter from ReadBook: $currentChapter")
            
            // Falls back to the book name when no chapter has been laid out yet.
            val chapterTitle = currentChapter?.title ?: currentBook.name
            tvChapterTitle.text = chapterTitle
            
            // 设置封面
            val coverUrl = currentBook.customCoverUrl ?: currentBook.coverUrl
            // A custom cover wins over the source cover; the error drawable covers a URL that
            // fails to load.
            if (coverUrl != null) {
                Log.d(TAG, "Loading cover image from URL: $coverUrl")
                ImageLoader.load(requireContext(), coverUrl)
                    .error(R.drawable.ic_image)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivCover)
            } else {
                Log.d(TAG, "No cover URL, using default image")
                Glide.with(requireContext())
                    .load(R.drawable.ic_image)
                    .into(ivCover)
            }
        } ?: run {
            // In this branch tvEngine is set; when a book exists it keeps whatever text the layout
            // gives it.
            Log.d(TAG, "No book data found, using defaults")
            // 如果没有获取到书籍数据，使用默认值
            tvChapterTitle.text = "当前章节名称"
            tvEngine.text = "默认引擎"
            Glide.with(requireContext())
                .load(R.drawable.ic_image)
                .into(ivCover)
        }
        
        // 初始化时间显示
        tvCurrentTime.text = "00:00"
        tvTotalTime.text = "05:00"
        
        // 初始化 SeekBar（设置最大值和当前进度）
        seekBarProgress.max = 100
        // Progress is a percentage here, matching the 0 to 100 scale that updateProgress writes.
        seekBarProgress.progress = 0
    }
    
    /**
     * 设置监听器（直接写核心逻辑）
     */
    private fun setupListeners() {
        // 关闭按钮（直接写核心逻辑）
        btnClose.setOnClickListener {
            dismiss()
        }
        
        // 播放/暂停按钮（直接写核心逻辑）
        btnPlayPause.setOnClickListener {
            Log.d(TAG, "Play/Pause button clicked")
            togglePlayPause()
        }
        
        // 上一段按钮（直接写核心逻辑）
        btnPrevParagraph.setOnClickListener {
            Log.d(TAG, "Previous paragraph clicked")
            // Paragraph jumps are only sent while the service reports playing; otherwise a toast
            // asks the user to start reading first.
            if (BaseReadAloudService.isPlay()) {
                ReadAloud.prevParagraph(requireContext())
            } else {
                Toast.makeText(requireContext(), "请先开始朗读", Toast.LENGTH_SHORT).show()
            }
        }
        
        // 下一段按钮（直接写核心逻辑）
        btnNextParagraph.setOnClickListener {
            Log.d(TAG, "Next paragraph clicked")
            if (BaseReadAloudService.isPlay()) {
                ReadAloud.nextParagraph(requireContext())
            } else {
                Toast.makeText(requireContext(), "请先开始朗读", Toast.LENGTH_SHORT).show()
            }
        }
        
        // TTS 设置按钮（直接写核心逻辑）
        btnTtsSettings.setOnClickListener {
            IntentHelp.openTTSSetting()
        }
        
        // SeekBar 拖动监听器（直接写核心逻辑）
        seekBarProgress.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user change the time label; programmatic progress updates from
                // updateProgress are skipped here, and releasing the thumb seeks nothing.
                if (fromUser) {
                    showSeekTime(progress)
                }
            }
            
            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {
            }
            
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {
            }
        })
    }

    private fun showSeekTime(progress: Int) {
        // SeekBar 最大 100，映射到 0~60 秒
        val mapped = (progress * 60) / 100
        val min = mapped / 60
        val sec = mapped % 60
        tvCurrentTime.text = String.format("%02d:%02d", min, sec)
    }

    private fun configureBottomSheet(dialog: BottomSheetDialog) {
        // If the Material container is not found the dialog keeps its default look and behaviour.
        val bottomSheet = dialog.findViewById<View>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        // 移除背景色，让内容布局控制背景
        bottomSheet.setBackgroundResource(android.R.color.transparent)
        // 在 post 中设置，确保视图已经测量
        bottomSheet.post {
            expandBottomSheet(bottomSheet)
        }
    }

    private fun expandBottomSheet(bottomSheet: View) {
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // 设置展开状态，并以屏幕高度作为 peek 高度
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = resources.displayMetrics.heightPixels
        bottomSheet.requestLayout()
    }

    private fun onTtsInitTimeout() {
        Log.d(TAG, "TTS初始化超时")
        // Re-enables the button and shows the play icon so the user can retry after speech fails
        // to start within ttsTimeoutMillis.
        btnPlayPause.isEnabled = true
        applyPlayState(false)
        Toast.makeText(requireContext(), "TTS初始化超时，请检查系统TTS设置", Toast.LENGTH_LONG).show()
    }

    private fun onTtsStarted() {
        // Cancelling the timeout first keeps onTtsInitTimeout from later overriding the playing
        // state set here.
        ttsTimeoutRunnable?.let { handler.removeCallbacks(it) }
        btnPlayPause.isEnabled = true
        applyPlayState(true)
    }
    
    /**
     * 更新章节信息
     */
    fun updateChapterInfo(chapterTitle: String, coverUrl: String? = null) {
        // Unlike initViews, a null cover here always loads the placeholder and ignores the book's
        // covers.
        tvChapterTitle.text = chapterTitle
        coverUrl?.let {
            ImageLoader.load(requireContext(), it)
                .error(R.drawable.ic_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivCover)
        } ?: run {
            Glide.with(requireContext())
                .load(R.drawable.ic_image)
                .into(ivCover)
        }
    }
    
    /**
     * 更新播放状态
     */
    fun updatePlayState(isPlaying: Boolean) {
        applyPlayState(isPlaying)
    }
    
    /**
     * 更新进度
     */
    fun updateProgress(currentPosition: Int, totalDuration: Int) {
        // A zero or negative total is rejected before the division below.
        if (totalDuration <= 0) return
        // For example 150 of 300 seconds gives 50 percent, with labels 02:30 and 05:00; the clamp
        // keeps positions past the total at 100.
        val percent = (currentPosition * 100 / totalDuration).coerceIn(0, 100)
        seekBarProgress.progress = percent
        
        // 格式化时间显示 (mm:ss)
        val currentMin = currentPosition / 60
        val currentSec = currentPosition % 60
        val totalMin = totalDuration / 60
        val totalSec = totalDuration % 60
        tvCurrentTime.text = String.format("%02d:%02d", currentMin, currentSec)
        tvTotalTime.text = String.format("%02d:%02d", totalMin, totalSec)
    }

    // 开始按时间进度模拟（仅UI）
    private fun startProgressSimulation() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        progressRunnable = object : Runnable {
            override fun run() {
                // Each tick adds one second and reposts itself after 1000 ms, so a run from zero
                // lasts about 300 ticks.
                if (currentProgress < simulatedDuration) {
                    currentProgress++
                    updateProgress(currentProgress, simulatedDuration)
                    handler.postDelayed(this, 1000)
                } else {
                    // Reaching the end shows the play icon and rewinds to zero, but it does not
                    // pause the read-aloud service.
                    applyPlayState(false)
                    // 播放完自动重置进度，便于下次播放
                    currentProgress = 0
                    updateProgress(currentProgress, simulatedDuration)
                }
            }
        }
        // The first tick runs on the next loop pass, so the displayed time moves on by one second
        // right away.
        handler.post(progressRunnable!!)
    }

    private fun stopProgressSimulation() {
        // Only the UI ticker stops; currentProgress keeps its value, so a later start resumes from
        // there.
        progressRunnable?.let { handler.removeCallbacks(it) }
        progressRunnable = null
    }

    /**
     * 切换播放/暂停（提取公共逻辑）
     */
    private fun togglePlayPause() {
        Log.d(TAG, "togglePlayPause called")
        // Reads the state back from the description set by applyPlayState instead of asking the
        // service.
        val isPlaying = btnPlayPause.contentDescription == "暂停"
        Log.d(TAG, "Current state: isPlaying = $isPlaying")
        
        if (isPlaying) {
            // 暂停播放（切换为播放按钮）
            Log.d(TAG, "Pausing TTS")
            ReadAloud.pause(appCtx)
            applyPlayState(false)
            stopProgressSimulation()
        } else {
            // 开始播放（切换为暂停按钮）
            Log.d(TAG, "Starting TTS")
            // 委托 ReadBook 触发章节级别 TTS 朗读，并带启动超时
            val pageIndex = ReadBook.durPageIndex
            // The button stays disabled until onTtsStarted or onTtsInitTimeout re-enables it,
            // which blocks double taps while speech starts up.
            btnPlayPause.isEnabled = false
            btnPlayPause.setImageResource(R.drawable.ic_play_24dp)
            ttsTimeoutRunnable?.let { handler.removeCallbacks(it) }
            // Any earlier timeout is cancelled first so that only one is ever pending.
            ttsTimeoutRunnable = Runnable { onTtsInitTimeout() }
            handler.postDelayed(ttsTimeoutRunnable!!, ttsTimeoutMillis)
            // Starts reading from the beginning of the current chapter by passing 0, rather than
            // from the current page.
            ReadBook.readAloud(true, 0)
            // After a fixed 1.5 s delay, well before the 10 s timeout, this cancels the timeout
            // and shows the pause icon whether or not speech has actually begun.
            handler.postDelayed({ onTtsStarted() }, 1500)
            // The ticker runs at once, even while the button is still disabled and showing the
            // play icon.
            startProgressSimulation()
        }
    }
}
