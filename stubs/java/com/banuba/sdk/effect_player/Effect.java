// Stand-in for the Banuba face AR SDK (com.banuba.sdk, not served here): a loaded effect: url() where it was loaded from; evalJs runs a script
// in it, which here changes nothing and answers nothing.
package com.banuba.sdk.effect_player;

import java.util.function.Consumer;

public final class Effect {

    private final String url;

    Effect(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    public void evalJs(String script, Consumer<String> onResult) {
    }
}
