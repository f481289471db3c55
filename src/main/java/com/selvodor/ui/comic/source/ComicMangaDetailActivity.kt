/*
 * Shows one comic from a comic source. It displays the cover, title, a metadata line, the
 * description and the chapter list, and lets the user add the comic to the bookshelf or open a
 * chapter in the reader. The companion's intent() packs a ComicMangaDto into extras, and onCreate
 * rebuilds it with fromIntent. onCreate then builds the whole view tree in code, shows the data
 * from the intent right away, and calls loadDetails. loadDetails fetches the full details, the
 * chapters and the source name on the IO dispatcher and replaces the manga, chapters and
 * sourceName fields. openReader, addToBookshelf and updateShelfButton read those fields, so they
 * use whatever has loaded at the moment they run.
 */
package com.selvodor.ui.comic.source

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.selvodor.data.appDb
import com.jaldetec.comicsource.ComicSources
import com.jaldetec.comicsource.dto.ComicChapterDto
import com.jaldetec.comicsource.dto.ComicMangaDto
import com.jaldetec.reader.ReaderActivity

import java.security.MessageDigest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComicMangaDetailActivity : AppCompatActivity() {
    /**
     * Set from the intent in onCreate and replaced by the fetched details when loadDetails
     * succeeds.
     */
    private lateinit var manga: ComicMangaDto
    /**
     * Stays empty until loadDetails succeeds, or when no source matches the manga's sourceId;
     * addToBookshelf looks the name up again whenever it is blank.
     */
    private var sourceName: String = ""
    /**
     * Empty until loadDetails succeeds, so a bookshelf add made before then passes an empty
     * chapter list to ComicSourceBooks.toBook.
     */
    private var chapters: List<ComicChapterDto> = emptyList()
    private lateinit var coverView: ImageView
    private lateinit var titleView: TextView
    private lateinit var metaView: TextView
    private lateinit var shelfButton: TextView
    private lateinit var descriptionView: TextView
    private lateinit var chapterContainer: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extras are missing or invalid, the activity finishes, and the return skips
        // setContentView and the later calls, so the lateinit views are never touched.
        manga = fromIntent(intent) ?: run {
            finish()
            return
        }
        setContentView(buildContentView())
        // Fills the screen from the intent data straight away so it is not blank while the network
        // load runs; loadDetails overwrites these values on success.
        showDetails(manga)
        loadDetails()
    }

    private fun buildContentView(): View {
        val bg = resolveThemeColor(android.R.attr.colorBackground)
        val textPrimary = resolveThemeColor(android.R.attr.textColorPrimary)
        val textSecondary = resolveThemeColor(android.R.attr.textColorSecondary)
        window.setupComicSourceSystemBars(bg)

        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(bg)
        }
        // The spacer is added to root with zero height, so any visible height it has depends on
        // fitComicSourceStatusBarSpacer.
        val statusBarSpacer = View(this).apply {
            setBackgroundColor(bg)
            fitComicSourceStatusBarSpacer()
        }
        val topBar = Toolbar(this).apply {
            title = "漫画详情"
            setTitleTextColor(textPrimary)
            setBackgroundColor(bg)
            // homeAsUpIndicator comes from the current theme and can be missing, which is why the
            // tint below uses a safe call.
            navigationIcon = loadNavigationIcon()
            navigationIcon?.setTint(textPrimary)
            setNavigationOnClickListener { finish() }
        }
        val content = FrameLayout(this).apply {
            setBackgroundColor(bg)
        }
        val scrollView = ScrollView(this).apply {
            setBackgroundColor(bg)
        }
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dpToPx(), 12.dpToPx(), 16.dpToPx(), 20.dpToPx())
            setBackgroundColor(bg)
        }
        val headerRow = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        coverView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // A translucent black fill marks the cover area whenever no image covers it.
            setBackgroundColor(0x11000000)
        }
        val headerText = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(14.dpToPx(), 0, 0, 0)
        }
        titleView = TextView(this).apply {
            textSize = 20f
            setTextColor(textPrimary)
        }
        metaView = TextView(this).apply {
            textSize = 13f
            setTextColor(textSecondary)
            setPadding(0, 8.dpToPx(), 0, 0)
        }
        shelfButton = TextView(this).apply {
            text = "加入书架"
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColor(textPrimary)
            setPadding(12.dpToPx(), 8.dpToPx(), 12.dpToPx(), 8.dpToPx())
            setBackgroundColor(0x16000000)
            setOnClickListener { addToBookshelf() }
        }
        headerText.addView(
            titleView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        headerText.addView(
            metaView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        headerText.addView(
            shelfButton,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 12.dpToPx() }
        )
        // The cover keeps a fixed 108×154 dp size, while weight 1 with zero width gives the text
        // column all the remaining width.
        headerRow.addView(coverView, LinearLayout.LayoutParams(108.dpToPx(), 154.dpToPx()))
        headerRow.addView(headerText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        descriptionView = TextView(this).apply {
            textSize = 14f
            setTextColor(textPrimary)
            setPadding(0, 16.dpToPx(), 0, 16.dpToPx())
        }
        val chapterTitle = TextView(this).apply {
            text = "章节"
            textSize = 17f
            setTextColor(textPrimary)
            setPadding(0, 6.dpToPx(), 0, 8.dpToPx())
        }
        chapterContainer = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        list.addView(headerRow)
        list.addView(descriptionView)
        list.addView(chapterTitle)
        list.addView(chapterContainer)
        scrollView.addView(list, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        // emptyView and progressBar are added to the FrameLayout after the scroll view, so they
        // draw on top of it; emptyView fills the whole area and hides the content when it is
        // shown.
        emptyView = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 15f
            setTextColor(textSecondary)
            visibility = View.GONE
        }
        progressBar = ProgressBar(this).apply {
            visibility = View.GONE
        }
        content.addView(
            scrollView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        content.addView(
            emptyView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        content.addView(
            progressBar,
            FrameLayout.LayoutParams(48.dpToPx(), 48.dpToPx(), Gravity.CENTER)
        )
        root.addView(statusBarSpacer, ViewGroup.LayoutParams.MATCH_PARENT, 0)
        root.addView(
            topBar,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Zero height with weight 1 makes the content area fill everything below the toolbar.
        root.addView(
            content,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        return root
    }

    private fun loadDetails() {
        // The coroutine is tied to the activity's lifecycle, so its UI updates do not run after
        // the activity is destroyed.
        lifecycleScope.launch {
            progressBar.visibility = View.VISIBLE
            emptyView.visibility = View.GONE
            // The three repository calls run in order, because the chapters are fetched from the
            // fetched details; an exception from any of them goes to onFailure and leaves the
            // fields unchanged.
            runCatching {
                withContext(Dispatchers.IO) {
                    val details = ComicSources.repository.mangaDetails(manga)
                    val chapters = ComicSources.repository.chapters(details)
                    // An unknown sourceId gives a null source, and the Triple then carries an
                    // empty name.
                    val source = ComicSources.repository.sources().find { it.id == details.sourceId }
                    Triple(details, chapters, source?.name.orEmpty())
                }
            }.onSuccess { (details, chapters, sourceName) ->
                this@ComicMangaDetailActivity.manga = details
                this@ComicMangaDetailActivity.chapters = chapters
                this@ComicMangaDetailActivity.sourceName = sourceName
                showDetails(details)
                renderChapters(chapters)
            }.onFailure {
                // Falls back to a fixed message when the throwable has no localized message.
                emptyView.text = it.localizedMessage ?: "Load failed"
                emptyView.visibility = View.VISIBLE
                Toast.makeText(this@ComicMangaDetailActivity, emptyView.text, Toast.LENGTH_SHORT).show()
            }
            // Runs after either outcome, so the spinner is always hidden once loading ends.
            progressBar.visibility = View.GONE
        }
    }

    private fun showDetails(item: ComicMangaDto) {
        title = item.title
        titleView.text = item.title
        // Shows only the first non-null value among author, artist and genre. For example, author
        // null and artist "A" gives "A". A blank but non-null author still wins, and all three
        // null gives an empty string.
        metaView.text = listOfNotNull(item.author, item.artist, item.genre).firstOrNull().orEmpty()
        // A null or blank description is replaced by a placeholder text.
        descriptionView.text = item.description?.takeIf { it.isNotBlank() } ?: "暂无简介"
        coverView.loadCover(item)
        // The shelf state is checked again each time details are shown: once for the intent data
        // and once after the load.
        updateShelfButton()
    }

    private fun renderChapters(chapters: List<ComicChapterDto>) {
        // Clearing first keeps the list from growing duplicate rows if this method is called
        // again.
        chapterContainer.removeAllViews()
        if (chapters.isEmpty()) {
            val empty = TextView(this).apply {
                text = "暂无章节"
                textSize = 14f
                setTextColor(resolveThemeColor(android.R.attr.textColorSecondary))
                setPadding(0, 12.dpToPx(), 0, 12.dpToPx())
            }
            chapterContainer.addView(empty)
            return
        }
        chapters.forEach { item ->
            val row = TextView(this).apply {
                text = item.name
                textSize = 15f
                setTextColor(resolveThemeColor(android.R.attr.textColorPrimary))
                setBackgroundColor(resolveThemeColor(android.R.attr.colorBackground))
                setPadding(0, 12.dpToPx(), 0, 12.dpToPx())
                setOnClickListener { openReader(item) }
            }
            chapterContainer.addView(
                row,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun openReader(chapter: ComicChapterDto) {
        startActivity(Intent(this, ReaderActivity::class.java).apply {
            // The reader gets Int ids made by hashing "comic_source:<sourceId>:<url>", so the same
            // manga or chapter always maps to the same id. The chapter id uses the chapter's own
            // sourceId.
            putExtra("mangaId", "comic_source:${manga.sourceId}:${manga.url}".toHashId())
            // The raw sourceId and URLs are also passed further down, next to the hashed ids.
            putExtra("islong", 0)
            putExtra("mangaTitle", manga.title)
            putExtra("comicPath", "")
            putExtra("volume", "默认")
            putExtra("chapterId", "comic_source:${chapter.sourceId}:${chapter.url}".toHashId())
            putExtra("chapterTitle", chapter.name)
            putExtra("chapterPage", 1)
            putExtra("mangaSource", "comic_source")
            putExtra("sourceId", manga.sourceId)
            putExtra("sourceMangaUrl", manga.url)
            putExtra("sourceChapterUrl", chapter.url)
        })
    }

    private fun addToBookshelf() {
        lifecycleScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    // The name is blank when details have not loaded yet or no source matched, so
                    // the source list is searched again here on the IO dispatcher.
                    val currentSourceName = sourceName.ifBlank {
                        ComicSources.repository.sources().find { it.id == manga.sourceId }?.name.orEmpty()
                    }
                    // Builds the book from the current manga and chapters and inserts it on the IO
                    // dispatcher; an exception from either step shows the failure toast.
                    ComicSourceBooks.toBook(manga, currentSourceName, chapters).also {
                        appDb.bookDao().insert(it)
                    }.bookUrl
                }
            }.onSuccess {
                // Re-reads the database so the button switches to its disabled "in shelf" state.
                updateShelfButton()
                Toast.makeText(this@ComicMangaDetailActivity, "已加入书架", Toast.LENGTH_SHORT).show()
            }.onFailure {
                Toast.makeText(
                    this@ComicMangaDetailActivity,
                    it.localizedMessage ?: "加入书架失败",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun updateShelfButton() {
        lifecycleScope.launch {
            // Checks for the key that ComicSourceBooks.bookUrl builds from sourceId and url. When
            // the book is present, the button is disabled and dimmed, which blocks a repeat add
            // through this button once the check has finished.
            val exists = withContext(Dispatchers.IO) { appDb.bookDao().has(ComicSourceBooks.bookUrl(manga.sourceId, manga.url)) }
            shelfButton.text = if (exists) "已在书架" else "加入书架"
            shelfButton.isEnabled = !exists
            shelfButton.alpha = if (exists) 0.55f else 1f
        }
    }

    private fun loadNavigationIcon(): Drawable? {
        // The TypedArray must be recycled, so the drawable is read out before recycle is called.
        val attrs = obtainStyledAttributes(intArrayOf(android.R.attr.homeAsUpIndicator))
        val icon = attrs.getDrawable(0)
        attrs.recycle()
        return icon
    }

    // Non-negative id built from the first four bytes of the SHA-256 digest.
    private fun String.toHashId(): Int {
        val digest = MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8))
        var value = 0
        // Packs the bytes in big-endian order: bytes 0x12, 0x34, 0x56, 0x78 give 0x12345678. The
        // "and 0xff" stops a negative byte such as 0xFF from sign-extending into the higher bits.
        repeat(4) { index ->
            value = (value shl 8) or (digest[index].toInt() and 0xff)
        }
        // Clearing the sign bit turns 0x9A345678 into 0x1A345678, and turns 0x80000000 into 0.
        return value and Int.MAX_VALUE
    }

    companion object {
        /**
         * Returns null when sourceId is absent (read as the default -1) or when url or title is
         * null or blank. The other fields are optional; status defaults to 0 and initialized to
         * false.
         */
        fun fromIntent(intent: Intent): ComicMangaDto? {
            val sourceId = intent.getLongExtra("sourceId", -1L)
            val url = intent.getStringExtra("url")
            val title = intent.getStringExtra("title")
            if (sourceId < 0 || url.isNullOrBlank() || title.isNullOrBlank()) return null
            return ComicMangaDto(
                sourceId = sourceId,
                url = url,
                title = title,
                artist = intent.getStringExtra("artist"),
                author = intent.getStringExtra("author"),
                description = intent.getStringExtra("description"),
                genre = intent.getStringExtra("genre"),
                status = intent.getIntExtra("status", 0),
                thumbnailUrl = intent.getStringExtra("thumbnailUrl"),
                initialized = intent.getBooleanExtra("initialized", false)
            )
        }

        /**
         * The keys must match those read in fromIntent. Null strings such as author or description
         * are stored as null extras and come back as null.
         */
        fun intent(context: Context, manga: ComicMangaDto): Intent {
            return Intent(context, ComicMangaDetailActivity::class.java)
                .putExtra("sourceId", manga.sourceId)
                .putExtra("url", manga.url)
                .putExtra("title", manga.title)
                .putExtra("artist", manga.artist)
                .putExtra("author", manga.author)
                .putExtra("description", manga.description)
                .putExtra("genre", manga.genre)
                .putExtra("status", manga.status)
                .putExtra("thumbnailUrl", manga.thumbnailUrl)
                .putExtra("initialized", manga.initialized)
        }
    }
}
