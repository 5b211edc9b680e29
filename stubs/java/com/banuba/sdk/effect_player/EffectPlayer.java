// Stand-in for the Banuba face AR SDK (com.banuba.sdk, not served here): the effect player. Effects load, and an image processed while one is
// loaded is reported to the effect info listeners, but nothing is drawn: the image comes back as
// it went in.
package com.banuba.sdk.effect_player;

import com.banuba.sdk.types.FullImageData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EffectPlayer {

    private final List<EffectInfoListener> infoListeners = new CopyOnWriteArrayList<>();
    private Effect effect;

    public void setRenderConsistencyMode(ConsistencyMode mode) {
    }

    public void addEffectInfoListener(EffectInfoListener listener) {
        infoListeners.add(listener);
    }

    /** Nothing plays, so there is nothing to pause. */
    public void playbackPause() {
    }

    /** Loads the effect at url in place of the one loaded. */
    public Effect loadEffect(String url) {
        effect = new Effect(url);
        return effect;
    }

    public void unloadEffect(Effect effect) {
        if (this.effect == effect) {
            this.effect = null;
        }
    }

    public FullImageData processImage(FullImageData image, ProcessImageParams params) {
        Effect applied = effect;
        if (applied != null) {
            for (EffectInfoListener listener : infoListeners) {
                listener.onEffectInfoUpdated(applied.url());
            }
        }
        return image;
    }
}
