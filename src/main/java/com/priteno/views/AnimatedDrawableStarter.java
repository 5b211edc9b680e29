/*
 * A Runnable that starts a drawable's animation; run() casts it to the platform
 * AnimatedVectorDrawable, so any other drawable type throws ClassCastException.
 */
package com.priteno.views;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableStarter implements Runnable {
    public final Drawable drawable;

    public AnimatedDrawableStarter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        ((AnimatedVectorDrawable) this.drawable).start();
    }
}
