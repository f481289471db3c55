// Stand-in for the comic-source API the built-in sources build on (eu.kanade.tachiyomi, not
// served by a registry): the members that the sources and ComicSourceRepository call, written from
// those callers. An HttpSource makes its requests with ComicSourceRuntime.client and parses the
// replies with the source's own hooks.
package eu.kanade.tachiyomi.source

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import rx.Observable

/** A place comics come from: a comic's details, its chapters and a chapter's pages. */
interface Source {
    val id: Long
    val name: String

    fun fetchMangaDetails(manga: SManga): Observable<SManga>
    fun fetchChapterList(manga: SManga): Observable<List<SChapter>>
    fun fetchPageList(chapter: SChapter): Observable<List<Page>>
}

/** A source that can also list its comics: popular, latest and search. */
interface CatalogueSource : Source {
    val lang: String
    val supportsLatest: Boolean

    fun fetchPopularManga(page: Int): Observable<MangasPage>
    fun fetchSearchManga(page: Int, query: String, filters: FilterList): Observable<MangasPage>
    fun fetchLatestUpdates(page: Int): Observable<MangasPage>
    fun getFilterList(): FilterList
}
