// Stand-in for the Banuba face AR SDK (com.banuba.sdk, not served here): when the player renders.
package com.banuba.sdk.effect_player;

public enum ConsistencyMode {
    SYNCHRONOUS_WHEN_EFFECT_LOADED
}
