/*
 * Receives CameraX photo save results for StoryCameraViewModel. A failure shows a short photo
 * error toast through the view model's app; a success passes the saved URI to handleGalleryResult,
 * and a null URI does nothing.
 */
package com.priteno.viewmodels

import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import com.priteno.R

internal class ImageSaveCallback(private val fragment: StoryCameraViewModel) :
    ImageCapture.OnImageSavedCallback {
    override fun onError(exception: ImageCaptureException) {
        Toast.makeText(
            fragment.app,
            R.string.photosombra_photo_error_v1,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        output.savedUri?.let { StoryCameraViewModel.handleGalleryResult(fragment, it) }
    }
}
