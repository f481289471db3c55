/*
 * Lists the local source's manga folders and opens one in the reader. onViewCreated reads the
 * folders once and shows either an empty message or a list. A tap runs openReader, which asks the
 * reader's own local source for the folder's chapters and starts ReaderActivity on the first one.
 */
package org.zaltenor.ui.browse.source.browse

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldetec.databinding.SourceControllerBinding
import com.jaldetec.reader.ReaderActivity
import com.jaldetec.reader.source.LocalSource as ReaderLocalSource
import java.io.File
import kotlinx.coroutines.runBlocking
import org.zaltenor.data.database.models.Manga
import org.zaltenor.source.LocalSource
import org.zaltenor.ui.base.controller.RxController
import org.zaltenor.ui.library.LibraryMangaAdapter
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** The manga of a source: here, the local source's folders. */
class BrowseSourceController(bundle: Bundle? = null) : RxController<SourceControllerBinding>(bundle) {

    /**
     * Injected by default, and when Conductor rebuilds the controller from its bundle, only this
     * injected source is there.
     */
    private var source: LocalSource = Injekt.get()

    constructor(source: LocalSource) : this(Bundle()) {
        this.source = source
    }

    override fun createBinding(inflater: LayoutInflater) = SourceControllerBinding.inflate(inflater)

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        val mangas = source.getMangas()
        if (mangas.isEmpty()) binding.emptyView.show("没有本地漫画") else binding.emptyView.hide()
        binding.catalogueView.addView(RecyclerView(view.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = LibraryMangaAdapter(mangas, ::openReader)
        })
    }

    /** Opens the comic reader on the local comic's first chapter. */
    private fun openReader(manga: Manga) {
        val context = view?.context ?: return
        // The manga's url is joined to the local folder to form the path the reader loads from.
        val path = File(source.baseDir, manga.url).path
        val readerManga = com.jaldetec.reader.model.Manga.create(0L, manga.title)
        // Blocks until the chapters are listed, and a folder with no chapters opens nothing.
        val first = runBlocking { ReaderLocalSource("Local", context, readerManga, path).getChapterList(readerManga) }.firstOrNull() ?: return
        context.startActivity(Intent(context, ReaderActivity::class.java).apply {
            putExtra("mangaTitle", manga.title)
            putExtra("chapterId", first.chapter_id?.toInt())
            putExtra("chapterTitle", first.chapter_title)
            putExtra("filePath", path)
            putExtra("mangaSource", "local")
        })
    }
}
