/*
 * Passes each tick of a Chronometer, together with that chronometer, to
 * StoryCameraViewModel.setupChronometerTick for the view model given at construction.
 */
package com.priteno.viewmodels;

import android.widget.Chronometer;

public final class ChronometerTickForwarder implements Chronometer.OnChronometerTickListener {
    public final StoryCameraViewModel viewModel;

    public ChronometerTickForwarder(StoryCameraViewModel viewModel) { this.viewModel = viewModel; }

    @Override public final void onChronometerTick(Chronometer chronometer) {
        StoryCameraViewModel.setupChronometerTick(this.viewModel, chronometer);
    }
}
