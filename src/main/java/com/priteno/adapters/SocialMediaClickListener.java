/*
 * Forwards a click to SocialMediaAdapter.handleItemClick with the adapter and the SocialMedia
 * entry captured at construction, so each listener is tied to one entry.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.social.SocialMedia;

public final class SocialMediaClickListener implements View.OnClickListener {
    public final SocialMedia item;

    public final SocialMediaAdapter owner;

    public SocialMediaClickListener(final SocialMediaAdapter owner, final SocialMedia item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        SocialMediaAdapter.handleItemClick(owner, item);
    }
}
