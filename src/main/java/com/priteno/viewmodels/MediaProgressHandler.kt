/*
 * Forwards each upload progress value, paired with this handler's media name, to the profile edit
 * photo adapter.
 */
package com.priteno.viewmodels

import com.priteno.model.MediaUploadProgress

internal class MediaProgressHandler(vm: ProfileEditViewModel, private val mediaName: String): (Double) -> Unit {
    private val viewModel = vm

    override fun invoke(progress: Double) {
        viewModel.photoAdapter.updateUploadProgress(MediaUploadProgress(progress,mediaName))
    }
}
