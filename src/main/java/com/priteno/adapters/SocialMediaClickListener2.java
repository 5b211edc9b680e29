/*
 * Click listener bound to one social media entry; each tap calls the static
 * SocialMediaAdapter3.notifyItemClick with the adapter and the entry captured at construction.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.server.model.social.SocialMedia;

public final class SocialMediaClickListener2 implements View.OnClickListener {
    public final SocialMediaAdapter3 adapter;
    public final SocialMedia socialMedia;

    public SocialMediaClickListener2(SocialMediaAdapter3 adapter, SocialMedia socialMedia) {
        this.adapter = adapter;
        this.socialMedia = socialMedia;
    }

    @Override
    public final void onClick(View view) {
        SocialMediaAdapter3.notifyItemClick(adapter, socialMedia);
    }
}
