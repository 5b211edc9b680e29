package com.priteno.viewmodels;

import androidx.camera.video.VideoRecordEvent;
import androidx.core.util.Consumer;

public final class ResultConsumer5 implements Consumer {
    public final StoryCameraViewModel viewModel;

    public ResultConsumer5(StoryCameraViewModel viewModel) { this.viewModel = viewModel; }

    /**
     * Every result must be a VideoRecordEvent, or the cast throws ClassCastException before forwarding.
     */
    @Override public final void accept(Object result) { StoryCameraViewModel.onVideoRecordEvent(this.viewModel, (VideoRecordEvent) result); }
}
