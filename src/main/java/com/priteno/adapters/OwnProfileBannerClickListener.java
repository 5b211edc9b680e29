/*
 * On click, looks up the adapter's current listener and invokes it with the stored banner's type,
 * not the banner itself; the listener is read on each click, not cached.
 */
package com.priteno.adapters;

import android.view.View;

import com.priteno.model.OwnProfileBannerData;

public final class OwnProfileBannerClickListener implements View.OnClickListener {
    public final OwnProfileBannerData item;

    public final OwnProfileBannerAdapter owner;

    public OwnProfileBannerClickListener(final OwnProfileBannerAdapter owner, final OwnProfileBannerData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View p0) {
        owner.getListener().invoke(item.getType());
    }
}
