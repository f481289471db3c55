// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector's fork; not served). It shows no
// cropping screen: start() crops the source picture at once, centred, to the options' aspect
// ratio, writes it as a JPEG to the destination and hands the fragment RESULT_OK with the output
// uri, as uCrop's own screen would when confirmed. A picture that can't be read ends in
// RESULT_ERROR (96).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final int RESULT_ERROR = 96;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public UCrop setImageEngine(UCropImageEngine engine) {
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int result;
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            float ratio = options.ratioY == 0 ? 0 : options.ratioX / options.ratioY;
            int w = picture.getWidth(), h = picture.getHeight();
            if (ratio > 0) {
                if (w > h * ratio) w = Math.round(h * ratio); else h = Math.round(w / ratio);
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - w) / 2, (picture.getHeight() - h) / 2, w, h);
            try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.putExtra(EXTRA_OUTPUT_URI, destination);
            result = Activity.RESULT_OK;
        } catch (Exception e) {
            result = RESULT_ERROR;
        }
        fragment.onActivityResult(requestCode, result, data);
    }

    public static class Options {
        private float ratioX;
        private float ratioY;

        public void setToolbarTitle(String title) {
        }

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void withAspectRatio(float x, float y) {
            ratioX = x;
            ratioY = y;
        }

        public void setShowCropFrame(boolean show) {
        }

        public void setShowCropGrid(boolean show) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }
    }
}
