/*
 * Makes Glide bitmaps that are center-cropped to the requested size and then given rounded
 * corners. The constructor turns the dp radius into pixels once, using the system display density.
 * transform crops first, then roundBitmap paints the cropped bitmap through a clamped shader onto
 * an ARGB_8888 bitmap, taken from the pool when one is available. When squareBottom is set, an
 * extra rectangle squares off the bottom corners.
 */
package com.jaldetec.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    public float radius;
    public boolean squareBottom;

    public GlideRoundTransform(float dp) {
        this(dp, false);
    }

    public GlideRoundTransform(float dp, boolean squareBottom) {
        this.squareBottom = squareBottom;
        //dp转换为px
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundBitmap(pool, bitmap);
    }

    /**
     * 实现圆角而裁剪
     */
    public final Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) return null;
        // Reuses a pooled bitmap of the same size when there is one and allocates a new one
        // otherwise.
        Bitmap res = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (res == null){
            res = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas c = new Canvas(res);
        Paint p = new Paint();
        p.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        p.setAntiAlias(true);
        RectF r = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        // The shader fills the rounded shape with the source pixels, so the corners outside the
        // arc stay transparent.
        c.drawRoundRect(r, radius, radius, p);
        if (squareBottom) {
            // Repaints from y = radius down to the bottom with square corners, so only the top
            // corners stay rounded.
            c.drawRect(new RectF(0, radius, bitmap.getWidth(), bitmap.getHeight()), p);
        }
        return res;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // The id joins the class name and the rounded pixel radius, so 16.4 px gives the suffix
        // 16.
        return getClass().getName() + Math.round(radius);
    }
}
