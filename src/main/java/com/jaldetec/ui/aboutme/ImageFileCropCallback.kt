/*
 * Supplies the crop screen with an image engine that passes each picture's url straight to Glide
 * to load into the given view.
 */
package com.jaldetec.ui.aboutme

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

/** Loads the picture being cropped, with Glide. */
class ImageFileCropCallback : UCropImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
