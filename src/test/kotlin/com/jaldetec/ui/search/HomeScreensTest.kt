/*
 * Opens the screens reached from the Home tab against the local test server and checks what each
 * one loads: the search screen, the recommend list for a section, and the common list in its
 * author mode and its search mode. Each test builds the activity with the screen's own newIntent,
 * reads the controller or field that holds the loaded data, and waits for it before asserting its
 * titles or names. The search test also checks that the input placeholder is never sent as a
 * query, and that a real query is kept in the history tags.
 */
package com.jaldetec.ui.search

import android.view.inputmethod.EditorInfo
import com.jaldetec.ServerTest
import com.jaldetec.ui.common.CommonListActivity
import com.jaldetec.ui.home.RecommendActivity
import com.jaldetec.ui.home.RecommendController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The screens the Home tab opens: search, the recommend list and the common list. */
@RunWith(RobolectricTestRunner::class)
class HomeScreensTest : ServerTest() {

    @Test
    fun searchGroupsTheResultsByKindKeepsHistoryAndSkipsThePlaceholder() {
        // The last argument is the placeholder shown in the empty search box.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(app, false, "打开冰箱找找看~")).setup().get()
        val search = router(activity).backstack.first().controller as SearchInputController
        // Searching with an empty box must not send the placeholder, so after a full second the
        // content is still null.
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor(1000) { search.searchContent != null }
        assertNull(search.searchContent)

        search.binding.edtSearch.setText("海边")
        search.binding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { search.searchContent != null }
        val groups = search.searchContent!!.data!!
        // Results come grouped by kind, keyed 1 and 4 in this order.
        assertEquals(listOf("1", "4"), groups.keys.toList())
        assertEquals(listOf("海边的书店 动画版"), groups["4"]!!.map { it.name })
        // The sent query is kept as a history tag.
        assertEquals(listOf("海边"), search.binding.taggroup.tags.toList())
    }

    @Test
    fun recommendListShowsTheSectionsWorks() {
        val activity = Robolectric.buildActivity(RecommendActivity::class.java, RecommendActivity.newIntent(app, "1", 1, "3")).setup().get()
        val recommend = router(activity).backstack.first().controller as RecommendController
        waitFor { recommend.sellMoreList != null }
        assertEquals(listOf("海边的书店", "星夜列车"), recommend.sellMoreList!!.data!!.map { it.title })
    }

    @Test
    fun commonListShowsTheAuthorsOrTheSearchOfAKind() {
        // The HOME mode with kind 6 loads the author list.
        val authors = Robolectric.buildActivity(CommonListActivity::class.java, CommonListActivity.newIntent(app, "HOME", 6, "", "作者推荐")).setup().get()
        waitFor { authors.tbannerAuthor != null }
        assertEquals(listOf("林小舟"), authors.tbannerAuthor!!.data!!.map { it.title })

        // The same screen in SEARCH mode with kind 2 and the title used above lists works of that
        // kind instead.
        val novels = Robolectric.buildActivity(CommonListActivity::class.java, CommonListActivity.newIntent(app, "SEARCH", 2, "", "小说")).setup().get()
        waitFor { novels.hs != null }
        assertEquals(listOf("山城物语", "雾中灯塔"), novels.hs!!.data!!.map { it.name })
    }
}
