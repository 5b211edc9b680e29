/*
 * Forwards each upload progress value, rounded to the nearest integer, to the adapter under the
 * replaced photo's id, or else the load id.
 */
package com.priteno.viewmodels

import com.priteno.model.MediaUploadEvent
import kotlin.math.roundToInt

internal class UploadProgressUpdater(private val viewModel: AddMorePhotosViewModel, private val event: MediaUploadEvent) : Function1<Double, Unit> {
    override fun invoke(progress: Double) {
        viewModel.adapter.updateUploadProgress(progress.roundToInt(), event.photoIdToReplace ?: event.loadId)
    }
}
