package com.jaldetec.reader

import android.graphics.RectF
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.jaldetec.R
import com.jaldetec.util.PreferencesHelper

/** Whether the tap zones are swapped left for right, as left-hand mode sets. */
enum class TappingInvertMode {
    NONE,
    HORIZONTAL,
}

/**
 * The tap zones of a viewer, in fractions of its size, for the navigator mode: 1 L shape, 2 Kindle,
 * 3 edge, 4 left and right. A tap outside every zone opens the menu.
 */
class ViewerNavigation(val mode: Int, var invertMode: TappingInvertMode) {

    enum class NavigationRegion(@StringRes val nameRes: Int, @ColorRes val colorRes: Int) {
        NEXT(R.string.nav_zone_next, R.color.navigation_next),
        PREV(R.string.nav_zone_prev, R.color.navigation_prev),
        MENU(R.string.nav_zone_menu, R.color.navigation_menu),
        RIGHT(R.string.nav_zone_right, R.color.navigation_right),
        LEFT(R.string.nav_zone_left, R.color.navigation_left),
    }

    data class Region(val rectF: RectF, val type: NavigationRegion) {
        fun invert(invertMode: TappingInvertMode): Region =
            if (invertMode == TappingInvertMode.HORIZONTAL) Region(RectF(1f - rectF.right, rectF.top, 1f - rectF.left, rectF.bottom), type)
            else this
    }

    var regions: List<Region> = when (mode) {
        2 -> listOf(
            Region(RectF(0f, 0.33f, 0.33f, 1f), NavigationRegion.PREV),
            Region(RectF(0.33f, 0.33f, 1f, 1f), NavigationRegion.NEXT),
        )
        3 -> listOf(
            Region(RectF(0f, 0f, 0.33f, 1f), NavigationRegion.NEXT),
            Region(RectF(0.66f, 0f, 1f, 1f), NavigationRegion.NEXT),
            Region(RectF(0.33f, 0.66f, 0.66f, 1f), NavigationRegion.PREV),
        )
        4 -> listOf(
            Region(RectF(0f, 0f, 0.33f, 1f), NavigationRegion.LEFT),
            Region(RectF(0.66f, 0f, 1f, 1f), NavigationRegion.RIGHT),
        )
        else -> listOf(
            Region(RectF(0f, 0f, 1f, 0.33f), NavigationRegion.PREV),
            Region(RectF(0f, 0.33f, 0.33f, 0.66f), NavigationRegion.PREV),
            Region(RectF(0.66f, 0.33f, 1f, 0.66f), NavigationRegion.NEXT),
            Region(RectF(0f, 0.66f, 1f, 1f), NavigationRegion.NEXT),
        )
    }

    /** The zone at the point, given in fractions of the viewer's width and height. */
    fun getAction(x: Float, y: Float): NavigationRegion =
        regions.find { it.rectF.contains(x, y) }?.type ?: NavigationRegion.MENU

    companion object {
        fun fromPreferences(preferences: PreferencesHelper) = ViewerNavigation(
            preferences.navigatorMode().get(),
            if (preferences.pagerNavInverted().get()) TappingInvertMode.HORIZONTAL else TappingInvertMode.NONE,
        )
    }
}
