package com.selvodor.help.glide

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/** An image address with the request headers its comic source sets, for Glide to load. */
class ComicSourceImage(url: String, headers: Map<String, String>) : GlideUrl(
    url,
    LazyHeaders.Builder().apply { headers.forEach { (name, value) -> setHeader(name, value) } }.build(),
)
