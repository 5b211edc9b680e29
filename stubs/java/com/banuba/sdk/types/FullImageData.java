// Stand-in for the Banuba face AR SDK (com.banuba.sdk, not served here): an image for the player, with its orientation.
package com.banuba.sdk.types;

import android.graphics.Bitmap;

import com.banuba.sdk.effect_player.CameraOrientation;

public final class FullImageData {

    public static final class Orientation {

        private final CameraOrientation rotation;

        public Orientation(CameraOrientation rotation) {
            this.rotation = rotation;
        }
    }

    private final Bitmap bitmap;
    private final Orientation orientation;

    public FullImageData(Bitmap bitmap, Orientation orientation) {
        this.bitmap = bitmap;
        this.orientation = orientation;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
