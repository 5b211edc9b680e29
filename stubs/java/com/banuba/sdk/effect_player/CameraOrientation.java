// Stand-in for the Banuba face AR SDK (com.banuba.sdk, not served here): how the camera image is turned.
package com.banuba.sdk.effect_player;

public enum CameraOrientation {
    DEG_0
}
