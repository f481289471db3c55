package org.zaltenor.source

import androidx.preference.PreferenceScreen
import org.zaltenor.source.model.Page
import org.zaltenor.source.model.SChapter
import org.zaltenor.source.model.SManga
import rx.Observable

/**
 * A source that exposes its own settings.
 */
interface ConfigurableSource : Source {

    /**
     * Adds this source's settings to the given screen.
     *
     * @param screen the current preference screen.
     */
    fun setupPreferenceScreen(screen: PreferenceScreen)

    /**
     * These overrides only delegate to Source and exist to carry the deprecation and its
     * replacement hint.
     */
    @Deprecated("Use the 1.x API instead", ReplaceWith("getMangaDetails"))
    override fun fetchMangaDetails(manga: SManga): Observable<SManga> {
        // Behaviour is inherited unchanged, so sources implementing this interface keep the
        // default fetch logic.
        return super.fetchMangaDetails(manga)
    }

    @Deprecated("Use the 1.x API instead", ReplaceWith("getChapterList"))
    override fun fetchChapterList(manga: SManga): Observable<List<SChapter>> {
        return super.fetchChapterList(manga)
    }

    @Deprecated("Use the 1.x API instead", ReplaceWith("getPageList"))
    override fun fetchPageList(chapter: SChapter): Observable<List<Page>> {
        return super.fetchPageList(chapter)
    }
}
