/*
 * Calls AppManager's showFullscreenPromo on every click, whichever view was clicked.
 */
package com.priteno.viewmodels;

import android.view.View;

import com.priteno.managers.AppManager;

public final class PromoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppManager.INSTANCE.showFullscreenPromo();
    }
}
