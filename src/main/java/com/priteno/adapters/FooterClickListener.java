/*
 * Click listener with no per-item state; every tap calls the gallery adapter's onSubmitClick.
 */
package com.priteno.adapters;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;

    public FooterClickListener(GalleryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        adapter.onSubmitClick();
    }
}
