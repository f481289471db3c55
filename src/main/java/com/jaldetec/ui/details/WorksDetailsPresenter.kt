/*
 * Backs the works details screen: it loads a product's detail, follows or unfollows a product on
 * the remote API, stores manga locally and sends the logged-in user list to the view. Each network
 * method builds an OkHttp request and awaits it inside withIOContext, so the calling coroutine is
 * suspended and the main thread is not blocked. It then logs the raw body and parses it with
 * JsonUtils into a nullable model. The database and source manager come from Injekt by default,
 * and a caller can pass its own instead.
 */
package com.jaldetec.ui.details

import android.os.Bundle
import android.util.Log
import com.jaldetec.data.database.models.Follow
import com.jaldetec.data.database.models.ProductDetail
import com.jaldetec.demo.JaldeTec
import com.jaldetec.util.DateTimeUtil
import com.jaldetec.util.JsonUtils
import java.net.URLEncoder
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import org.zaltenor.data.database.DatabaseHelper
import org.zaltenor.data.database.models.Manga
import org.zaltenor.network.DELETEJSON
import org.zaltenor.network.GET
import org.zaltenor.network.NetworkHelper
import org.zaltenor.network.POSTJSON
import org.zaltenor.network.await
import org.zaltenor.network.getAppendUrl
import org.zaltenor.network.map
import org.zaltenor.source.SourceManager
import org.zaltenor.ui.base.presenter.BasePresenter
import org.zaltenor.util.lang.withIOContext
import rx.android.schedulers.AndroidSchedulers
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get
import uy.kohesive.injekt.injectLazy

class WorksDetailsPresenter(
    private val db: DatabaseHelper = Injekt.get(),
    private val sourceManager: SourceManager = Injekt.get(),
) : BasePresenter<WorksDetailsController>() {

    /**
     * Because this is a var, an object assigned before onCreate runs is the one that gets
     * registered.
     */
    var source = JaldeTec()

    val networkService: NetworkHelper by injectLazy()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Registers the presenter's own JaldeTec instance, so the source manager holds this
        // object and not a separate copy of the source.
        sourceManager.registerSource(source)
    }

    /**
     * The insert runs synchronously on the calling thread, so the caller must not be on the main
     * thread if the write could be slow.
     */
    fun insertManga(newManga: Manga) = db.insertManga(newManga).executeAsBlocking()

    /**
     * @param productId 作品ID
     * */
    suspend fun productDetail(productId: Int): ProductDetail? {
        return withIOContext {
            val appendUrl = getAppendUrl(
                "https://api.comic-app.example/api/product/detail",
                map.apply {
                    // Only the timestamp is URL-encoded as UTF-8. The product_id is a plain
                    // integer string and needs no encoding.
                    put("timestamp", URLEncoder.encode(DateTimeUtil.getTime().toString(), "utf-8"))
                    put("product_id", productId.toString())
                }
            )
            val get = GET(appendUrl)
            val response: Response = networkService.client.newCall(get).await()
            // A response with no body is read as an empty string and still goes to the parser. The
            // result is nullable, so callers must handle a null ProductDetail.
            val res = response.body?.string() ?: ""
            Log.i("dbg", "dbg=json:$res")
            JsonUtils.fromJson<ProductDetail>(res)
        }
    }

    /**
     * @param productId 作品ID
     * @param cate 作品类型
     * */
    suspend fun addFollow(productId: Int, cate: Int?): Follow? {
        val obj = JSONObject()
        obj.put("prod_id", productId)
        // org.json removes the key when put receives null. A null cate therefore sends a body with
        // only prod_id, for example {"prod_id":12}.
        obj.put("cate", cate)
        return withIOContext {
            val post: Request =
                POSTJSON("https://api.comic-app.example/api/follow/${productId}", json = obj.toString())
            val response: Response = networkService.client.newCall(post).await()
            val res = response.body?.string() ?: ""
            Log.i("dbg", "dbg=json:$res")
            JsonUtils.fromJson<Follow>(res)
        }
    }

    /**
     * @param productId 作品ID
     * @param cate 作品类型
     * */
    suspend fun deleteFollow(productId: Int, cate: Int?): Follow? {
        val json = JSONObject()
        json.put("prod_id", productId)
        json.put("cate", cate)
        // Same as addFollow, except the request is a DELETE with the same prod_id and cate body.
        // Its response is also parsed as a Follow.
        return withIOContext {
            val delete: Request =
                DELETEJSON("https://api.comic-app.example/api/follow/${productId}", json = json.toString())
            val response: Response = networkService.client.newCall(delete).await()
            val res = response.body?.string() ?: ""
            Log.i("dbg", "dbg=json:$res")
            JsonUtils.fromJson<Follow>(res)
        }
    }

    fun getLoginUser() {
        val observable = db.getLoginUser().asRxObservable().observeOn(AndroidSchedulers.mainThread())
        // The observable delivers results on the Android main thread, so onAfterLogin can update
        // views directly.
        subscribeLatestCache(observable,
            { view, userList -> view.onAfterLogin(userList) })
    }
}
