package com.jaldetec.ui.home

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads pictures into image views. */
class CoilImageRequest(private val context: Context) {

    /** A head portrait, cut to a circle. */
    fun displayHeaderCircle(imageView: ImageView, url: String) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
    }
}
