/*
 * HomePresenter loads the home screen's data over HTTP (banners, search suggestions, the user's
 * profile and a recommendation list) and sends follow and unfollow requests. Each suspend method
 * runs on the I/O context and issues one request through the lazily injected networkService
 * client. It awaits the reply, reads the body as a string, logs it and parses it with JsonUtils
 * into the model the caller receives. The calls share no mutable state beyond preferences and the
 * client, so callers may invoke them independently and in any order.
 */
package com.jaldetec.ui.home

import android.os.Bundle
import android.util.Log

import com.jakewharton.rxrelay.BehaviorRelay
import com.jaldetec.data.database.models.Follow
import com.jaldetec.data.database.models.HomeBanner
import com.jaldetec.data.database.models.HomeSearch
import com.jaldetec.data.database.models.SellList
import com.jaldetec.data.database.models.UserInfo
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils
import com.jaldetec.util.StringUtil

import java.net.URLEncoder

import org.json.JSONObject
import org.zaltenor.data.database.models.Category
import org.zaltenor.data.preference.PreferencesHelper
import org.zaltenor.network.DELETEJSON
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POSTJSON
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext

import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

/**
 * preferences falls back to the Injekt instance, so the presenter can be built without arguments;
 * loadUserInfo reads the login token and uid from it.
 */
class HomePresenter(
    val preferences: PreferencesHelper = Injekt.get(),
) : BasePresenter<HomeController>() {

    /**
     * Resolved on first access, which is the first network call made by any load or follow method.
     */
    val networkService: NetworkHelper by injectLazy()
    /**
     * List containing categories.
     */
    var categories: List<Category> = emptyList()
        private set

    private val refreshSignal = BehaviorRelay.create(Unit)
    private val reloadSignal = BehaviorRelay.create(Unit)
    private val updateSignal = BehaviorRelay.create(Unit)

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        subscribeLibrary()
    }

    fun subscribeLibrary() {
    }


    /**
     * 轮播
     */
    suspend fun loadBanner(): HomeBanner? =
        withIOContext {
            // The request URL comes from getAppendUrl with the endpoint and the imported map;
            // loadBannerCompany, loadBannerReading, loadTodayReading, loadTbannerAuthor,
            // loadsuggestSearch and loadSellData repeat this same sequence with a different path
            // and result type.
            val appendUrl = getAppendUrl("https://api.example/api/home/banner", map)
            val response = networkService.client
                .newCall(GET(appendUrl))
                .await()
            // A missing body becomes an empty string here, so the parser always receives a
            // non-null string.
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)
            // The parsed value is returned unchanged, so the nullable HomeBanner result is
            // whatever JsonUtils produces and callers must handle null.
            val info = JsonUtils.fromJson<HomeBanner>(json)
            info
        }


    /**
     * 活动位
     */
    suspend fun loadBannerCompany(): HomeBanner? =
        withIOContext {
            val appendUrl = getAppendUrl("https://api.example/api/home/banner-company", map)
            val response = networkService.client
                .newCall(GET(appendUrl))
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)
            val info = JsonUtils.fromJson<HomeBanner>(json)
            info
        }


    /**
     * 插播轮播
     */
    suspend fun loadBannerReading(): HomeBanner? =
        withIOContext {
            val appendUrl = getAppendUrl("https://api.example/api/home/banner-reading", map)
            val response = networkService.client
                .newCall(GET(appendUrl))
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)
            val info = JsonUtils.fromJson<HomeBanner>(json)
            info
        }

    /**
     * 插播推荐
     */
    suspend fun loadTodayReading(): HomeBanner? =
        withIOContext {
            val appendUrl = getAppendUrl("https://api.example/api/home/today-reading", map)
            val response = networkService.client
                .newCall(GET(appendUrl))
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)
            val info = JsonUtils.fromJson<HomeBanner>(json)
            info
        }


    /**
     * 作者回报
     */
    suspend fun loadTbannerAuthor(): HomeBanner? =
        withIOContext {
            val appendUrl = getAppendUrl("https://api.example/api/home/banner-author", map)
            val response = networkService.client
                .newCall(GET(appendUrl))
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)
            val info = JsonUtils.fromJson<HomeBanner>(json)
            info
        }

    /**
     * 查询热搜
     */
    suspend fun loadsuggestSearch(): HomeSearch? =
        withIOContext {
            val appendUrl = getAppendUrl("https://api.example/api/home/search/suggest", map)
            val response = networkService.client
                .newCall(GET(appendUrl))
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)
            val info = JsonUtils.fromJson<HomeSearch>(json)
            info
        }


    /**
     * 用户相关信息
     */
    suspend fun loadUserInfo(): UserInfo? {
        // isLogin is true when this token string is empty, and in that case the method returns
        // null before any request is made.
        val dmzj_token: String = preferences.loginToken.toString()
        val isLogin: Boolean = StringUtil.isEmpty(dmzj_token)
        if (isLogin) {
            return null
        }
        return withIOContext {
            val client = networkService.client
            val loginUid = preferences.loginUid
            // Each query value is URL-encoded and the three pairs are joined in a fixed order; the
            // uid also appears unencoded in the path. For example, uid 42 and token "a b" give
            // ".../comicsv2/42.json?dmzj_token=a+b&timestamp=<time>&uid=42".
            val response = client
                .newCall(
                    GET(
                        "https://uc.example/UCenter/comicsv2/$loginUid.json?" +
                            String.format("%s=%s", "dmzj_token", URLEncoder.encode(preferences.loginToken.toString(), "utf-8")) +
                            "&" + String.format("%s=%s", "timestamp", URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8")) +
                            "&" + String.format("%s=%s", "uid", URLEncoder.encode(preferences.loginUid.toString(), "utf-8")),
                    ),
                )
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)

            val info = JsonUtils.fromJson<UserInfo>(json)
            info
        }
    }

    /**
     * 关注、追订
     */
    suspend fun addFollow(uid: Int, cate: Int?): Follow? {
        // The body is built before switching context and captured by the block below; uid 5 with
        // cate 2 sends a body such as {"prod_id":5,"cate":2} to .../follow/5.
        val jsonObject = JSONObject()
        jsonObject.put("prod_id", uid)
        // With org.json, putting a null value removes the key, so a null cate sends only
        // {"prod_id":5}.
        jsonObject.put("cate", cate)
        return withIOContext {
            // 封装请求对象
            val response = networkService.client
                .newCall(
                    POSTJSON(
                        url = "https://api.example/api/follow/$uid",
                        json = jsonObject.toString(),
                    ),
                )
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)

            val info = JsonUtils.fromJson<Follow>(json)
            info
        }
    }

    /**
     * 取消关注、追订
     */
    suspend fun deleteFollow(uid: Int, cate: Int?): Follow? {
        // Same body as addFollow, including dropping cate when it is null, but it is sent with
        // DELETE to the same follow URL, so the endpoint distinguishes the two actions by method
        // alone.
        val jsonObject = JSONObject()
        jsonObject.put("prod_id", uid)
        jsonObject.put("cate", cate)
        return withIOContext {
            // 封装请求对象
            val response = networkService.client
                .newCall(
                    DELETEJSON(
                        url = "https://api.example/api/follow/$uid",
                        json = jsonObject.toString(),
                    ),
                )
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)
            val info = JsonUtils.fromJson<Follow>(json)
            info
        }
    }

    /**
     * 推荐列表
     */
    suspend fun loadSellData(): SellList? =
        withIOContext {
            // Follows the banner pattern with a different path, and the reply is parsed into a
            // SellList instead of a HomeBanner.
            val appendUrl = getAppendUrl("https://api.example/api/recommend/getRecommendList", map)
            val response = networkService.client
                .newCall(GET(appendUrl))
                .await()
            val json = response.body?.string().orEmpty()
            Log.i("jdoe", "jdoe=json:" + json)
            val info = JsonUtils.fromJson<SellList>(json)
            info
        }
}
