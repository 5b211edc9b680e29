/*
 * Forwards every touch event to the held SpotifyArtistsViewModel's handleTouch.
 */
package com.priteno.viewmodels;

import android.view.MotionEvent;
import android.view.View;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final SpotifyArtistsViewModel view;

    public ScrollTouchListener(SpotifyArtistsViewModel spotifyArtistsViewModel) {
        this.view = spotifyArtistsViewModel;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.view.handleTouch(motionEvent);
        // Returning false leaves the event unconsumed, so the touched view's own onTouchEvent
        // still handles it.
        return false;
    }
}
