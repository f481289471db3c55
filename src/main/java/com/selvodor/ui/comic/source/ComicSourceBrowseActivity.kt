/*
 * Holds UI helpers for browsing comic sources. They convert dp to pixels, load manga covers
 * through Glide with the source's HTTP headers, and resolve theme color attributes.
 */
package com.selvodor.ui.comic.source

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.selvodor.help.glide.ComicSourceImage
import com.bumptech.glide.Glide
import com.jaldetec.R
import com.jaldetec.comicsource.ComicSources
import com.jaldetec.comicsource.dto.ComicMangaDto

import eu.kanade.tachiyomi.source.online.HttpSource

internal fun Int.dpToPx(): Int {
    // Uses the system display density, not the context's, and truncates, e.g. 3 dp at density
    // 2.625 gives 7 px.
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

internal fun ImageView.loadCover(manga: ComicMangaDto) {
    val url = manga.thumbnailUrl
    // A missing cover shows the default image directly and starts no Glide request.
    if (url.isNullOrBlank()) {
        setImageResource(R.drawable.image_cover_default)
        return
    }
    val source = ComicSources.manager.get(manga.sourceId)
    val sourceHeaders = (source as? HttpSource)?.headers
    val headers = LinkedHashMap<String, String>()
    // The source's own headers are used when it is an HttpSource with at least one header.
    // Otherwise a fixed desktop browser User-Agent is sent.
    if (sourceHeaders != null && sourceHeaders.size != 0) {
        for ((name, value) in sourceHeaders) {
            headers[name] = value
        }
    } else {
        headers["User-Agent"] = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.150 " +
            "Safari/537.36 Edg/88.0.705.63"
    }
    val glideUrl = ComicSourceImage(url, headers)
    Glide.with(this)
        .load(glideUrl)
        .placeholder(R.drawable.image_cover_default)
        .error(R.drawable.image_loading_error)
        .centerCrop()
        .into(this)
}

internal fun Context.resolveThemeColor(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // A non-zero resourceId means the attribute points at a color resource. Otherwise data holds
    // the literal color, which is also the default 0 when the attribute is not found.
    return if (typedValue.resourceId != 0) {
        ContextCompat.getColor(this, typedValue.resourceId)
    } else {
        typedValue.data
    }
}

/**
 * Lets the screen draw under the status bar, which takes the given colour, with dark icons on a
 * light colour; the screen's status-bar spacer keeps its content below the bar.
 */
@Suppress("DEPRECATION")
internal fun Window.setupComicSourceSystemBars(color: Int) {
    statusBarColor = color
    val lightIcons = if (ColorUtils.calculateLuminance(color) > 0.5) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or lightIcons
}

/** Gives this spacer the height of the status bar. */
internal fun View.fitComicSourceStatusBarSpacer() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top }
        insets
    }
}
