/*
 * Passes each scroll change of a view to GuestProfileViewModel.onPhotoScrolled for the stored
 * owner, forwarding only the new vertical offset.
 */
package com.priteno.viewmodels;

import android.view.View;

public final class ViewScrollListener implements View.OnScrollChangeListener {
    public final GuestProfileViewModel owner;

    public ViewScrollListener(GuestProfileViewModel owner) { this.owner = owner; }

    @Override public final void onScrollChange(View view, int x, int y, int oldX, int oldY) { GuestProfileViewModel.onPhotoScrolled(this.owner, view, y); }
}
