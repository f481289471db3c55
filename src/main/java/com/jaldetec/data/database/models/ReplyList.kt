/*
 * Response holder for a paged reply listing: code and msg, then data with count, totalpage, page
 * and a list of top-level replies. Each FatherReplyList may carry its own SonReplyList replies, so
 * replies nest two levels, and both levels share the ThumbUpInfo and AuthorInfo types. The inner
 * classes keep a reference to their enclosing ReplyList, which Java serialization writes with
 * them; AuthorInfo is a nested class and carries no such reference.
 */
package com.jaldetec.data.database.models

import java.io.Serializable

class ReplyList : Serializable{

    var code : Int? = 0
    var msg : String? = null
    var data : Replydata? = null

    inner class Replydata : Serializable{
        var count : Int? = 0
        var totalpage : Int? = 0
        var list : List<FatherReplyList>? = null
        var page : Int? = 0
    }

    inner class FatherReplyList : Serializable{
        var pid : String? = null
        var tid : String? = null
        var authorid : String? = null
        var ppid : String? = null
        var dateline : String? = null
        var author : String? = null // 用户名
        /**
         * Present only on top-level replies; SonReplyList has no such flag.
         */
        var isMore : Boolean? = false
        var thumbUpInfo : ThumbUpInfo? = null
        var message : String? = null
        var replies : List<SonReplyList>? = null
        /**
         * Held as a String here, while ThumbUpInfo carries its own Int thumbUpNum.
         */
        var count : String? = null // 点赞数
        var position : Int? = 0 //0为用户 1为普通用户
        var dmzj_uid : String? = null
        var cover : String? = null //头像
        var timeago : String? = null //回复时间
        var e_token : String? = null
        var edit_con : String? = null
        var is_admin : Int? = 0 //0否 1是
        var authorInfo  : AuthorInfo? = null
    }

    inner class SonReplyList : Serializable{
        var pid : String? = null
        var tid : String? = null
        var authorid : String? = null
        var ppid : String? = null
        var dateline : String? = null
        var author : String? = null // 用户名
        var thumbUpInfo : ThumbUpInfo? = null
        var message : String? = null
        var count : String? = null // 点赞数
        var position : Int? = 0 //0为用户 1为普通用户
        var dmzj_uid : String? = null
        var cover : String? = null //头像
        var timeago : String? = null //回复时间
        var e_token : String? = null
        var edit_con : String? = null
        /**
         * Field present only at the child level.
         */
        var reply_nickname : String? = null
        var is_admin : Int? = 0 //0否 1是
        var authorInfo  : AuthorInfo? = null
    }

    /**
     * Same reply fields as SonReplyList minus thumbUpInfo, reply_nickname and authorInfo, and
     * likewise with no nested replies.
     */
    inner class parent : Serializable{
        var pid : String? = null
        var tid : String? = null
        var authorid : String? = null
        var ppid : String? = null
        var dateline : String? = null
        var author : String? = null // 用户名
        var message : String? = null
        var count : String? = null // 点赞数
        var position : Int? = 0 //0为用户 1为普通用户
        var dmzj_uid : String? = null
        var cover : String? = null //头像
        var timeago : String? = null //回复时间
        var e_token : String? = null
        var edit_con : String? = null
        var is_admin : Int? = 0 //0否 1是
    }

    inner class ThumbUpInfo : Serializable{
        var isThumbUp : Boolean? = false
        var thumbUpNum : Int? = 0

    }

     /**
      * Unlike its siblings, its fields are non-null, defaulting to 0 and false, and it can be
      * created without an outer ReplyList.
      */
     class AuthorInfo : Serializable{
        var userLevel : Int = 0
        var isFeeUser : Boolean = false
    }

}
