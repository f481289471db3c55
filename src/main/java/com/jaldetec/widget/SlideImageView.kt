package com.jaldetec.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The slide captcha: the background picture, and the piece drawn over it at its row (setY) and at
 * the horizontal place that setMove gives; all places are in the picture's own pixels.
 */
class SlideImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    private var big: Bitmap? = null
    private var small: Bitmap? = null
    private var pieceY = 0
    private var pieceX = 0

    fun setBigBitmap(bitmap: Bitmap?) {
        big = bitmap
        requestLayout()
        invalidate()
    }

    fun setSmallBitmap(bitmap: Bitmap?) {
        small = bitmap
        invalidate()
    }

    /** The piece's row, from the top of the picture. */
    fun setY(y: Int) {
        pieceY = y
        invalidate()
    }

    /** Moves the piece to a fraction (0..1) of the way across; returns its left edge. */
    fun setMove(fraction: Double): Int {
        val room = (big?.width ?: 0) - (small?.width ?: 0)
        pieceX = (room.coerceAtLeast(0) * fraction.coerceIn(0.0, 1.0)).toInt()
        invalidate()
        return pieceX
    }

    /** Puts the piece back at the left edge. */
    fun setReDraw() {
        pieceX = 0
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val bitmap = big
        if (bitmap == null || bitmap.width == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width * bitmap.height / bitmap.width)
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = big ?: return super.onDraw(canvas)
        val scale = width.toFloat() / bitmap.width
        canvas.drawBitmap(bitmap, null, Rect(0, 0, width, height), null)
        small?.let {
            val left = pieceX * scale
            val top = pieceY * scale
            canvas.drawBitmap(it, null, RectF(left, top, left + it.width * scale, top + it.height * scale), null)
        }
    }
}
