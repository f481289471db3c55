/*
 * Backs search input by loading keyword, grouped and suggested search data from a JSON API and by
 * keeping a search history in a preferences store. Each load method builds a GET URL, awaits the
 * call on the IO context, and parses the body with Gson into its model. The history is a JSON
 * string array under the "history" key. setHistory reads it through getHistory, puts the new term
 * first and writes back the list without duplicates.
 */
package com.jaldetec.ui.search

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldetec.data.database.models.HomeKeywordSearch
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.data.database.models.SearchContentList

import okhttp3.OkHttpClient

import org.zaltenor.data.preference.SharedPreferencesDataStore
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.injectLazy

class SearchInputPresenter : BasePresenter<SearchInputController>() {
    val networkService: NetworkHelper by injectLazy()
    val client: OkHttpClient
        get() = networkService.client

    /**
     * Returns an empty list when the stored text is null, empty, "null" or "{}". Otherwise the
     * trimmed text is parsed as a JSON string array, so ["a","b"] yields those two entries.
     */
    fun getHistory(dataStore: SharedPreferencesDataStore): MutableList<String>? {
        var data = dataStore.getString("history", "")
        var history: MutableList<String>? = ArrayList<String>()
        if (null != data && data != "" && data != "null" && data != "{}") {
            val gson = Gson()
            data = data.trim()
            val listType = object : TypeToken<MutableList<String>>() {}.type
            history = gson.fromJson(data, listType)

        }
        return history
    }

    suspend fun loadSearch(tag: String?): HomeKeywordSearch? {
        val params = map
        // A null tag is interpolated as the literal text "null".
        params["search"] = "${tag}"
        val url = getAppendUrl("https://api.comics.example/api/home/search/keyword", params)
        return withIOContext {
            val call = networkService.client.newCall(GET(url))
            val repsonse = call.await()
            // A missing body becomes an empty string, for which Gson returns null. Malformed JSON
            // throws, and the catch below also turns that into null.
            val json = repsonse.body?.string() ?: ""
            Log.i("dev", "dev=json:$json")
            try {
                val listType = object : TypeToken<HomeKeywordSearch>() {}.type
                Gson().fromJson<HomeKeywordSearch>(json, listType)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }
    }
    suspend fun loadSearchContent(tag: String?): SearchContentList? {
        val params = map
        params["search"] = "${tag}"
        params["cate"] = "0"
        val url = getAppendUrl("https://api.comics.example/api/home/search_by_group", params)
        return withIOContext {
            val call = networkService.client.newCall(GET(url))
            val repsonse = call.await()
            val json = repsonse.body?.string() ?: ""
            Log.i("dev", "dev=json:$json")
            try {
                val listType = object : TypeToken<SearchContentList>() {}.type
                Gson().fromJson<SearchContentList>(json, listType)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }
    }
    suspend fun loadsuggestSearch(): HomeSearch? {
        return withIOContext {
            val url = getAppendUrl("https://api.comics.example/api/home/search/suggest", map)
            val call = networkService.client.newCall(GET(url))
            val repsonse = call.await()
            val json = repsonse.body?.string() ?: ""
            Log.i("dev", "dev=json:$json")
            try {
                val listType = object : TypeToken<HomeSearch>() {}.type
                Gson().fromJson<HomeSearch>(json, listType)
            } catch (e: Exception) {
                Log.e("JsonUtils", e.stackTraceToString())
                null
            }
        }
    }
    /**
     * Deduplicates through a HashSet, so the original order is lost. The caller's list is
     * rewritten in place, and that same instance is returned.
     */
    fun removeDuplicate(list: MutableList<String>): MutableList<String>? {
        val set = HashSet<String>(list)
        list.clear()
        list.addAll(set)
        return list
    }
    /**
     * Keeps the first occurrence of each entry where it stood, so ["b","a","b"] becomes ["b","a"].
     * The given list is rewritten in place.
     */
    fun removeDuplicateWithOrder(list: MutableList<String>): MutableList<String>? {
        val set = HashSet<String>()
        val newList: MutableList<String> = ArrayList<String>()
        for (element in list) {
            if (set.add(element)) newList.add(element)
        }
        list.clear()
        list.addAll(newList)
        return list
    }
    /**
     * The trimmed tag goes in at index 0 before the ordered deduplication, so a repeated search
     * moves to the front. For example, ["x","y"] with tag " y " gives ["y","x","y"] and is stored
     * as ["y","x"]. Nothing is written when getHistory yields null.
     */
    fun setHistory(dataStore: SharedPreferencesDataStore, tag: String) {
        val history = getHistory(dataStore)
        history?.add(0, tag.trim())
        println("dev==插入:${tag.trim()}")
        if (history != null) {
            dataStore.putString("history", Gson().toJson(removeDuplicateWithOrder(history)).toString())
        }
    }
}
