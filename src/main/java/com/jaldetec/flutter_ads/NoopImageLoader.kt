/*
 * An image loader that ignores every request, so no image is ever loaded.
 */
package com.jaldetec.flutter_ads

import imageload.ImageLoaders

import android.widget.ImageView

class NoopImageLoader : ImageLoaders.ImageLoader {
    override fun loadImage(imageView: ImageView?, imageUrl: String?) {
    }
}
