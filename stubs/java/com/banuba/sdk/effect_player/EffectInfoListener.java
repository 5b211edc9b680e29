// Stand-in for the Banuba face AR SDK (com.banuba.sdk, not served here): told which effect the player has just applied to an image.
package com.banuba.sdk.effect_player;

public interface EffectInfoListener {

    void onEffectInfoUpdated(String effectUrl);
}
