/*
 * Callback that binds the preview surface to the view model for the lifecycle owner.
 */
package com.priteno.viewmodels

import androidx.camera.view.PreviewView

public class CameraPreviewBinder(private val viewModel: StoryCameraViewModel,
		private val previewView: PreviewView, private val lifecycleOwner: androidx.lifecycle.n_2): Function1<Boolean, Unit> {
	override public fun invoke(ready: Boolean) {
		// The ready flag is ignored; every call binds.
		viewModel.bindPreview(previewView.getSurfaceProvider(), lifecycleOwner)
	}

}
