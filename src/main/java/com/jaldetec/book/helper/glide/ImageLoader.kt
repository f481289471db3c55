package com.jaldetec.book.helper.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

object ImageLoader {
    /** A picture from a link or a file path. */
    fun load(context: Context, path: String?): RequestBuilder<Drawable> = Glide.with(context).load(path)
}
