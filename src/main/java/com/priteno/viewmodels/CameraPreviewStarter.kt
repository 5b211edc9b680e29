/*
 * A Runnable that, when run, hands the preview's surface provider, the lifecycle owner and the
 * current display rotation to bindCameraUseCases.
 */
package com.priteno.viewmodels

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

class CameraPreviewStarter(
        private val viewModel: AnimatedView,
        private val cameraView: PreviewView,
        private val lifecycleOwner: LifecycleOwner) : Runnable {
    override fun run() {
        // The display is read when run() executes, so the PreviewView must be attached to a window
        // by then.
        viewModel.bindCameraUseCases(cameraView.surfaceProvider, lifecycleOwner, cameraView.display.rotation)
    }
}
