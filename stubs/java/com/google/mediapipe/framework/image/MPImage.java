// Stand-in for MediaPipe Tasks Vision (com.google.mediapipe:tasks-vision, not served here): an image for the detectors, made by BitmapImageBuilder. Nothing here
// detects anything in it.
package com.google.mediapipe.framework.image;

import android.graphics.Bitmap;

public class MPImage {

    private final Bitmap bitmap;

    MPImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
