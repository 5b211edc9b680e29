// Stand-in for the Banuba face AR SDK (com.banuba.sdk, not served here): how to process an image; the code passes (false, null, null) and
// nothing reads them.
package com.banuba.sdk.effect_player;

public final class ProcessImageParams {

    public ProcessImageParams(boolean acneProcessing, Object first, Object second) {
    }
}
