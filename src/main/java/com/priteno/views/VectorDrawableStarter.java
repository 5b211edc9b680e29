/*
 * A Runnable that starts a drawable's animation after casting it to the AndroidX
 * AnimatedVectorDrawableCompat, so other types throw ClassCastException.
 */
package com.priteno.views;

import android.graphics.drawable.Drawable;

public final class VectorDrawableStarter implements Runnable {
    public final Drawable drawable;

    public VectorDrawableStarter(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) this.drawable).start();
    }
}
