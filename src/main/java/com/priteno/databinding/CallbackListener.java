package com.priteno.databinding;

import android.view.View;

/**
 * View click listener that hands the click to its binding with the id of the view's callback, so
 * one binding serves every clickable view of its layout.
 */
public final class CallbackListener implements View.OnClickListener {
    final OnClickListener mListener;
    final int mSourceId;

    public CallbackListener(OnClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId);
    }

    public interface OnClickListener {
        void onClick(int sourceId);
    }
}
