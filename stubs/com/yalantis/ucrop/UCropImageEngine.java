// Stand-in for uCrop (com.yalantis.ucrop, PictureSelector's fork; not served): how the cropper
// loads the picture it shows.
package com.yalantis.ucrop;

import android.content.Context;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
