/*
 * Holds a shimmer overlay, a fast-message list view and one message string, and on each click
 * hands all three, unchanged, to the list view's static click handler.
 */
package com.priteno.views;

import android.view.View;

public final class AiFastMessageClickListener2 implements View.OnClickListener {
    public final ShimmerOverlayView shimmerOverlayView;
    public final ListAiFastMessagesView listAiFastMessagesView;
    public final String message;

    public AiFastMessageClickListener2(ShimmerOverlayView shimmerOverlayView, ListAiFastMessagesView listAiFastMessagesView,
            String message) {
        this.shimmerOverlayView = shimmerOverlayView;
        this.listAiFastMessagesView = listAiFastMessagesView;
        this.message = message;
    }

    @Override
    public final void onClick(View obj) {
        // Arguments go in constructor order, and the clicked view itself is not forwarded.
        ListAiFastMessagesView.handleMessageClick(this.shimmerOverlayView, this.listAiFastMessagesView, this.message);
    }
}
