/*
 * Collects the string constants used as Umeng analytics identifiers, plus one helper that reports
 * an event with a single key/value attribute through MobclickAgent. The constants are @JvmField
 * and event is @JvmStatic, so Java code reads them as plain static members of UmengPointUtil.
 * Callers pick an event id and a key from these constants and pass them to event. The object keeps
 * no state between calls.
 */
package com.jaldetec.util.buriedpoint

import android.content.Context
import com.umeng.analytics.MobclickAgent
import java.util.HashMap
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object UmengPointUtil {


    /**
     * The stored string is spelled exactly like the field, so reports carry "cilck" as written.
     */
    @JvmField
    val cilck = "cilck"



    //书架
    @JvmField
    val library_search_show = "library_search_show"  //书架搜索

    @JvmField
    val library_search = "library_search"  //搜索出来数据

    @JvmField
    val library_banner = "library_banner"  //书库顶部广告

    @JvmField
    val library_Feed = "library_Feed"  //书库顶部广告下的ico

    @JvmField
    val library_product_show = "library_product_show"  //书库内页产品导航的ico

    @JvmField
    val library_detail = "library_detail"  //书库详情页

    @JvmField
    val library_detail_comment = "library_detail_comment"  //书库详情页-评论

    @JvmField
    val library_detail_recommend = "library_detail_recommend"  //书库详情页-推荐

    @JvmField
    val library_yelp = "library_yelp"  //我的-书库回复-进入回复书库页面

    @JvmField
    val library_yelp_publish = "library_yelp_publish"  //我的-书库回复- 发布回复信息







    //分类
    @JvmField
    val classify_in = "classify_in"




    //首页
    @JvmField
    val message = "message"  //消息

    @JvmField
    val scan = "scan"  //扫一扫




    //---------------数据
    @JvmField
    val data_edit_show = "data_edit_show"  //编辑用户数据功能页-展示

    @JvmField
    val data_edit = "data_edit"  //编辑用户数据功能页-使用




    //---------------我的

    //----首页
    @JvmField
    val homepage_show = "homepage_show"

    @JvmField
    val homepage_fresh = "homepage_fresh"

    @JvmField
    val homepage_yelp = "homepage_yelp"

    @JvmField
    val homepage_collect = "homepage_collect"


    //----账号设置
    @JvmField
    val set_phone = "set_phone"

    @JvmField
    val set_password = "set_password"

    //----设置
    @JvmField
    val update = "update"  //功能使用

    @JvmField
    val update_click = "update_click"  //功能点击使用


    //----消息
    @JvmField
    val show = "show"

    @JvmField
    val history = "history"

    @JvmField
    val top = "top"

    @JvmField
    val banner = "banner"


    @JvmField
    val collect = "collect"

    @JvmField
    val turn_day = "turn_day"


    @JvmField
    val yelp = "yelp"

    @JvmField
    val source = "source"

    @JvmField
    val cast = "cast"


    @JvmField
    val stills = "stills"

    @JvmField
    val award = "award"



    @JvmField
    val like = "like"


    //----资料
    @JvmField
    val animation = "animation"  //动画喜好

    @JvmField
    val comic = "comic"  //书库喜好

    @JvmField
    val novel = "novel"  //小说喜好

    @JvmField
    val game = "game"  //游戏喜好

    @JvmField
    val author = "author"  //作家喜好

    @JvmField
    val rating = "rating"  //评分

    /**
     * The reported string is "rating+review", with a plus sign rather than the underscore in the
     * field name.
     */
    @JvmField
    val rating_review = "rating+review"  //评分和评论

    /**
     * in is a hard keyword in Kotlin, so the name needs backticks; Java callers see a field named
     * in.
     */
    @JvmField
    val `in` = "in"

    @JvmField
    val out = "out"

    @JvmField
    val head = "head"

    @JvmField
    val sign = "sign"

    @JvmField
    val nickname = "nickname"

    @JvmField
    val sex = "sex"

    @JvmField
    val birthday = "birthday"

    @JvmField
    val constellation = "constellation"

    @JvmField
    val in_post = "in_post"



    @JvmField
    val change = "change"

    @JvmField
    val `new` = "new"  //有更新

    @JvmField
    val all_user = "all_user"

    @JvmField
    val all_version = "all_version"


    //记录点击
    @JvmStatic
    fun event(context: Context?,eventid: String,key: String,value: String){
         // A fresh map per call keeps attributes from carrying over between events; for example,
         // event(ctx, cilck, homepage_show, "1") reports id "cilck" with the single attribute
         // homepage_show = "1".
         val map: MutableMap<String, Any> = HashMap()
         map[key] = value
            // onEventObject takes a map of String to Any, which is why the map is typed Any even
            // though only a String value is stored.
            MobclickAgent.onEventObject(context, eventid, map)
        }













}
