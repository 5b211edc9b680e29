// Stand-in for MediaPipe Tasks Vision (com.google.mediapipe:tasks-vision, not served here): makes an MPImage from a bitmap.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class BitmapImageBuilder {

    private final Bitmap bitmap;

    public BitmapImageBuilder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public MPImage build() {
        return new MPImage(bitmap);
    }
}
