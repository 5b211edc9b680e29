package com.priteno.views;

import android.view.View;

import com.priteno.managers.LikeBookManager;

/**
 * This listener holds no state, and every click calls LikeBookManager.completeReset().
 */
public final class ManagerResetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View obj) {
        LikeBookManager.INSTANCE.completeReset();
    }
}
