/*
 * Builds Glide requests and RequestOptions for image views. load and loadBitmap start a request
 * from a possibly blank URL, and the options helpers combine a transform with placeholder and
 * error images, so callers chain one onto the other, as loadC and loadF do. Bitmap loads go
 * through buildGlideUrl and so carry a fixed Referer header, while Drawable loads pass the plain
 * string without it.
 */
package com.jaldetec.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.jaldetec.R

/**
 * Glide 工具类
 * 统一管理常用的 Glide 配置和方法
 */
object GlideUtils {
    /**
     * Wraps the URL so the fixed Referer header is sent with the image request.
     */
    fun buildGlideUrl(url: String): GlideUrl{
        return GlideUrl(url, LazyHeaders.Builder().addHeader("Referer", "https://fridge.comicapp.example").build())
    }
    fun applyPlaceholder(options: RequestOptions): RequestOptions {
        return options.placeholder(R.mipmap.img_placeholder2).error(R.mipmap.img_placeholder2)
    }
    /**
     * It currently sets the same placeholder and error images as applyPlaceholder.
     */
    fun applyPlaceholderSecond(options: RequestOptions): RequestOptions {
        return options.placeholder(R.mipmap.img_placeholder2).error(R.mipmap.img_placeholder2)
    }
    /**
     * A new light colour is picked on each call from inclusive ranges, for example rgb(215, 240,
     * 250); errors still show the image resource.
     */
    fun applyRandomColorPlaceholder(options: RequestOptions): RequestOptions {
        // 随机颜色
        val r = (200..230).random()
        val g = (220..250).random()
        val b = (230..255).random()
        return options.placeholder(ColorDrawable(Color.rgb(r, g, b))).error(R.mipmap.img_placeholder2)
    }
    /**
     * 从网络加载图片
     */
    fun load(context: Context, img: String?): RequestBuilder<Drawable>{
        // Null or blank input is replaced by an empty string, so a request is always built and
        // callers need no null check.
        return Glide.with(context).load(if (img.isNullOrBlank()) "" else img)
    }

    /**
     * 加载 Bitmap（自动转换为 GlideUrl）
     */
    fun loadBitmap(context: Context, img: String?): RequestBuilder<Bitmap>{
        // Same blank handling as load, but a real URL goes through buildGlideUrl to get the
        // Referer header.
        return Glide.with(context)
            .asBitmap()
            .load(if (img.isNullOrBlank()) "" else buildGlideUrl(img))
    }
    /**
     * Builds exactly the same request as loadBitmap.
     */
    fun downBitmap(context: Context, img: String?): RequestBuilder<Bitmap>{
        return Glide.with(context)
            .asBitmap()
            .load(if (img.isNullOrBlank()) "" else buildGlideUrl(img))
    }
    fun centerCropOptions(): RequestOptions{
        return applyPlaceholder(RequestOptions.centerCropTransform())
    }

    fun centerCropOptions4(): RequestOptions{
        return applyRandomColorPlaceholder(RequestOptions.centerCropTransform())
    }
    fun centerCropOptionsRound(r: Float,roundTop:Boolean = false): RequestOptions{
        // r and roundTop go straight to GlideRoundTransform; unlike centerCropOptions, no
        // centre-crop transform is added here.
        return applyPlaceholder(RequestOptions().transform(GlideRoundTransform(r,roundTop)))
    }
    fun centerCropOptionsRound2(r: Float,roundTop:Boolean = false): RequestOptions{
        return applyPlaceholderSecond(RequestOptions().transform(GlideRoundTransform(r,roundTop)))
    }
    fun centerCropOptionsRoundForHead(r: Float): RequestOptions{
        // Only a placeholder is set here, with no error image.
        return RequestOptions().transform(GlideRoundTransform(r)).placeholder(R.mipmap.icon_head)
    }

    /**
     * 创建一个自定义的 RequestOptions（centerFit 模式）
     */
    fun centerFitOptions(): RequestOptions {
        return applyPlaceholder(RequestOptions.fitCenterTransform())
    }
    fun loadC(context: Context, img: String?): RequestBuilder<Drawable>{
        return load(context,img).apply(centerCropOptions())
    }
    fun loadF(context: Context, img: String?): RequestBuilder<Drawable>{
        return load(context,img).apply(centerFitOptions())
    }
    fun getNumPng(num: String,isOn: Boolean = false): String {
        // For example, num "3" with isOn true gives a URL ending in nums/3_on.png.
        return "https://images.comicapp.example/task_icon/nums/$num${if(isOn)"_on" else ""}.png"
    }
}
