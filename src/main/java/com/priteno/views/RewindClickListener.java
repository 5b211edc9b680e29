/*
 * Binds a rewind view to one ProfileLikeState captured at construction, and each click passes both
 * to the rewind view's static handler. The state used is therefore always the one given when the
 * listener was built.
 */
package com.priteno.views;

import android.view.View;

import com.priteno.managers.ProfileLikeState;

public final class RewindClickListener implements View.OnClickListener {
    public final RewindView rewindView;
    public final ProfileLikeState profileLikeState;

    public RewindClickListener(RewindView rewindView, ProfileLikeState profileLikeState) {
        this.rewindView = rewindView;
        this.profileLikeState = profileLikeState;
    }

    @Override
    public final void onClick(View obj) {
        RewindView.handleRewindClick(this.rewindView, this.profileLikeState);
    }
}
