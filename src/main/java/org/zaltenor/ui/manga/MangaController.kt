/*
 * Shows one manga's chapters and opens a chapter in ReaderActivity. The manga comes from the
 * arguments bundle. loadChapters pulls a comic id from its url and asks the Flutter side over the
 * method channel for that comic's chapters. It keeps the group titled VOLUME, sorted by chapter
 * order, and refreshes the list, which the inner adapter reads from the chapters field.
 */
package org.zaltenor.ui.manga

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.MyApplication
import com.jaldetec.databinding.ItemChapterBinding
import com.jaldetec.databinding.MangaControllerBinding
import com.jaldetec.reader.ReaderActivity
import com.jaldetec.reader.model.ChapterImpl
import com.jaldetec.reader.model.MangaImpl
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.ToastUtils
import io.flutter.plugin.common.MethodChannel
import org.zaltenor.data.database.models.Manga
import org.zaltenor.ui.base.controller.RxController

/**
 * A manga's own screen: its chapters, as the Flutter side lists them for the reader; a chapter
 * opens in the reader.
 */
class MangaController(bundle: Bundle? = null) : RxController<MangaControllerBinding>(bundle) {

    /**
     * The manga is put in the bundle so it survives Conductor rebuilding the controller, and
     * bundleOf needs it to be Serializable or null.
     */
    constructor(manga: Manga?, fromSource: Boolean = false) :
        this(bundleOf(MANGA_EXTRA to manga, FROM_SOURCE_EXTRA to fromSource))

    /**
     * Null when the bundle holds no manga.
     */
    val manga: Manga? get() = args.getSerializable(MANGA_EXTRA) as Manga?

    private var chapters: List<ChapterImpl> = emptyList()

    override fun createBinding(inflater: LayoutInflater) = MangaControllerBinding.inflate(inflater)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding.chaptersRecycler?.layoutManager = LinearLayoutManager(view.context)
        binding.chaptersRecycler?.adapter = ChapterListAdapter()
        // A pull reloads the chapters from the Flutter side.
        binding.swipeRefresh.setOnRefreshListener { loadChapters() }
        loadChapters()
    }

    /** The comic's id, the work's link that the manga's url was built from (a work's or a subscription's). */
    private fun comicId(): Int? = manga?.url?.let { Regex("(?:comic_|detail/)(\\d+)").find(it) }?.groupValues?.get(1)?.toIntOrNull()

    private fun loadChapters() {
        // Worked example: a url ending in detail/123 gives 123, and one with comic_45 gives 45. A
        // url with neither stops the spinner and loads nothing.
        val comicId = comicId() ?: run { binding.swipeRefresh.isRefreshing = false; return }
        binding.swipeRefresh.isRefreshing = true
        // The id goes across as a Long, together with the volume whose chapters are wanted.
        val args = mapOf("comicId" to comicId.toLong(), "volumn" to VOLUME)
        MyApplication.instance.getMethodChannel().invokeMethod("requestChapters", args, object : MethodChannel.Result {
            override fun success(result: Any?) {
                val comic = MangaImpl.fromJson(result.toString())
                // With no group titled VOLUME, the list becomes empty.
                chapters = comic.chapters.find { it.title == VOLUME }?.data.orEmpty().sortedBy { it.chapter_order }
                binding.chaptersRecycler?.adapter?.notifyDataSetChanged()
                binding.swipeRefresh.isRefreshing = false
            }

            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
                binding.swipeRefresh.isRefreshing = false
                // If the view still exists, shows the error message, or the code when there is no
                // message.
                view?.context?.let { ToastUtils.s(it, errorMessage ?: errorCode) }
            }

            override fun notImplemented() {
                binding.swipeRefresh.isRefreshing = false
            }
        })
    }

    private fun openReader(chapter: ChapterImpl) {
        val context = view?.context ?: return
        context.startActivity(Intent(context, ReaderActivity::class.java).apply {
            // The id is read again from the url, so a url without one passes null.
            putExtra("mangaId", comicId())
            putExtra("mangaTitle", manga?.title)
            putExtra("volume", VOLUME)
            putExtra("chapterId", chapter.chapter_id?.toInt())
            putExtra("chapterTitle", chapter.chapter_title)
            putExtra("mangaSource", "http")
        })
    }

    /**
     * Reads the controller's chapters field directly, so replacing that list needs
     * notifyDataSetChanged, as loadChapters does.
     */
    private inner class ChapterListAdapter : RecyclerView.Adapter<ChapterHolder>() {
        override fun getItemCount() = chapters.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChapterHolder(ItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
            val chapter = chapters[position]
            holder.binding.tvChapterTitle.text = chapter.chapter_title
            // update_time is multiplied by 1000 before formatting, and a null time leaves the text
            // empty.
            holder.binding.tvUpdateTime.text = chapter.update_time?.let { DateTimeUtil.prettyTime_yyyy_M_d(it * 1000) } ?: ""
            holder.binding.root.setOnClickListener { openReader(chapter) }
        }
    }

    private class ChapterHolder(val binding: ItemChapterBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val MANGA_EXTRA = "manga"
        const val FROM_SOURCE_EXTRA = "from_source"
        /**
         * Names both the volume requested from the Flutter side and the group picked from its
         * reply.
         */
        private const val VOLUME = "默认"
    }
}
