/*
 * A button that fills with a download's progress under its text, or shows a picture (a font's
 * preview) in place of both.
 */
package com.jaldetec.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class ButtonProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /** 0 to 100. */
    var progress = 0
        private set
    private var image: Drawable? = null
    private var showImage = false
    /**
     * A translucent green (alpha 0x66), drawn under the text as the progress fill.
     */
    private val fill = Paint().apply { color = 0x664CAF50 }

    init {
        gravity = Gravity.CENTER
        // 40dp in pixels, so 80px at density 2.0.
        minHeight = (40 * resources.displayMetrics.density).toInt()
    }

    fun setInitialText(text: String) {
        this.text = text
    }

    fun setProgress(progress: Int) {
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setShowImageMode(show: Boolean) {
        showImage = show
        invalidate()
    }

    /**
     * The drawable is stored before the mode changes, so the redraw already sees it.
     */
    fun setShowImageMode(show: Boolean, drawable: Drawable) {
        image = drawable
        setShowImageMode(show)
    }

    fun setImageBitmap(bitmap: Bitmap) {
        setShowImageMode(true, BitmapDrawable(resources, bitmap))
    }

    fun setBackgroundImage(bitmap: Bitmap?) {
        background = bitmap?.let { BitmapDrawable(resources, it) }
    }

    override fun onDraw(canvas: Canvas) {
        val picture = image
        // Image mode without a drawable falls back to the progress fill.
        if (showImage && picture != null) {
            picture.setBounds(0, 0, width, height)
            picture.draw(canvas)
            // Returning here skips the text, so the picture stands in for both.
            return
        }
        // The fill covers width times progress over 100, so 40 on a 300px view fills 120px. The
        // text is then drawn over it.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), fill)
        super.onDraw(canvas)
    }
}
