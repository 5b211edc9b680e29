/*
 * Each click calls emitRewindActive on the LikeBookManager singleton; neither the clicked View nor
 * any listener state plays a part.
 */
package com.priteno.views;

import android.view.View;

import com.priteno.managers.LikeBookManager;

public final class MainButtonClickListener implements View.OnClickListener {
    public MainButtonClickListener() {
    }

    @Override
    public final void onClick(View view) {
        int INITIAL_PAGE = MainButtonView.INITIAL_PAGE;
        LikeBookManager.INSTANCE.getClass();
        LikeBookManager.INSTANCE.emitRewindActive();
    }
}
