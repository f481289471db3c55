/*
 * Maps ad formats to fixed indexes and accepts several string aliases per format, falling back to
 * FEED for anything unknown.
 */
package com.jaldetec.flutter_ads.models

enum class AdType(val index: Int) {
    SPLASH(0),
    FEED(1),
    INTERSTITIAL(2),
    REWARD(3),
    BANNER(4),
    DRAW_FEED(5),
    NATIVE(6);
    
    companion object {
        /**
         * An unknown index such as 9 gives FEED.
         */
        fun fromInt(value: Int): AdType = values().find { it.index == value } ?: FEED
        
        fun fromString(type: String): AdType {
            // Matching ignores case, so "Open-Screen" gives SPLASH.
            return when (type.lowercase()) {
                "feed", "information" -> FEED
                "splash", "open-screen" -> SPLASH
                "reward", "stimulate" -> REWARD
                "interstitial", "insert-screen" -> INTERSTITIAL
                "banner" -> BANNER
                "drawfeed", "draw-feed" -> DRAW_FEED
                "native" -> NATIVE
                else -> FEED
            }
        }
    }
}
