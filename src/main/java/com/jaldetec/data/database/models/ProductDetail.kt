/*
 * Holds a detail response as nested Serializable objects: a code and msg at the top, then a
 * ProductDetailData whose fields and inner list classes carry names, tags, media, awards, ratings,
 * charge info, actors and linked products. Every class is marked @Keep, so code shrinking leaves
 * the classes and their snake_case property names intact, and the PropertyName warning is
 * suppressed for those names. Most lists and nested objects have private setters, so outside code
 * can read them but not assign them.
 */
package com.jaldetec.data.database.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@Suppress("PropertyName")
class ProductDetail : Serializable {
    var code: Int? = 0
    var msg: String? = null
    @Keep
    inner class ProductDetailData : Serializable {
        var name: String? = null
        var id: Int? = 0
        var cate: Int? = 0
        var origin_language: String? = null
        var link_type: String? = null
        var tags: MutableList<String>? = mutableListOf()
        var rating: String? = null
        var cover: String? = null
        var description: String? = null
        var company_desc: String? = null
        var publish_time: String? = null
        var alias_name: String? = null
        var link: String? = null
        var share_url: String? = null
        @Keep
        inner class Themes: Serializable{
            var name: String? = null
            var id: Int? = 0
        }
        /**
         * The private setter leaves this list readable but not assignable outside
         * ProductDetailData. The same holds for every other privately set property below.
         */
        var themes: MutableList<Themes>? = null
            private set
        /**
         * Unlike its nullable neighbours, this is a plain Int that starts at -1 rather than null
         * or 0.
         */
        var my_rating: Int = -1
        var word_id: Int? = 0
        var is_follow: Boolean? = false
        var source_status: String? = null
        @Keep
        inner class RatingUsers: Serializable {
            var count: Int? = 0
            var avatars: MutableList<String>? = mutableListOf()
        }
        var rating_users: RatingUsers? = null
            private set
        @Keep
        inner class Videos: Serializable{
            var source:String? = null
            var cover: String? = null
        }
        var videos: MutableList<Videos>? = null
            private set
        @Keep
        inner class Snapshots : Serializable{
            var source:String? = null
            var cover: String? = null
        }
        var snapshots: MutableList<Snapshots>? = null
            private set
        @Keep
        inner class Awards: Serializable{
            var cover: String? = null
            var prize: String? = null
            var title: String? = null
        }
        var awards: MutableList<Awards>? = null
            private set
        @Keep
        inner class Rating_stats: Serializable{
            var stats: String? = null
            var rating: String? = null
            var label: String? = null
        }
        var rating_stats: MutableList<Rating_stats>? = null
            private set
        @Keep
        inner class Charge: Serializable{
            var charge_mode: Int? = 0
            /**
             * The initializer copies charge_mode once, at construction, so charge_fee starts at 0.
             * Assigning charge_mode later does not change charge_fee.
             */
            var charge_fee: Int? = charge_mode
            var start_time: String? = null
            var end_time: String? = null
        }
        var charge: Charge? = null
            private set
        @Keep
        inner class Actors: Serializable{
            var name: String? = null
            var id: Int? = 0
            var alias: String? = null
            var avatar: String? = null
        }
        var actors: MutableList<Actors>? = null
            private set
        var link_products: MutableList<Link_products>? = null
            private set
        @Keep
        inner class Link_products: Serializable{
            var cate: String? = null
            var rating: String? = null
            var cover: String? = null
            var name: String? = null
            var id: Int? = null
            var classify: String? = null
        }
    }

    var data: ProductDetailData? = null
        private set
}
