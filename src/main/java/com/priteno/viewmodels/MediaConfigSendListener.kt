/*
 * On a negative dialog click at gallery position 0, pops one fragment. At any other position it
 * pops the main fragments and sends the media config, but only when getMediaConfig returns
 * non-null.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.MediaUploadManager
import com.priteno.managers.AppManager

class MediaConfigSendListener internal constructor(private val viewModel: PhotoPreviewViewModel) : DialogContract() {
    override fun onNegativeClick() {
        if(viewModel.galleryPosition == 0)
            AppManager.popFragmentIfPossible()
        else {
            AppManager.popMainFragments()
            viewModel.getMediaConfig()?.let {
                MediaUploadManager.sendMediaConfig(it)
            }
        }
    }
}
