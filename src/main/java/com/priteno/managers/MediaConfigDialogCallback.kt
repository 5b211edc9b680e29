/*
 * Handles MediaUploadManager callback events for one MediaConfig. Each event first closes the
 * dialog and runs the optional callback, and then continues with capture, sending, editing or
 * preview.
 */
package com.priteno.managers

import com.priteno.dialogs.SocialConnectDialog
import com.priteno.fragments.MediaConfigFragment
import com.priteno.fragments.MediaPreviewFragment
import com.priteno.model.MediaConfig

class MediaConfigDialogCallback internal constructor(private val dialog: SocialConnectDialog, private val callback: (() -> Unit)?, private val config: MediaConfig) : MediaUploadManager.Callback {

    override fun onStart() {
        dialog.dismiss()
        callback?.invoke()
        MediaUploadManager.startCameraCapture(config)
    }

    override fun onProgress() {
        dialog.dismiss()
        callback?.invoke()
        MediaUploadManager.sendMediaConfig(config)
    }

    /**
     * On an error, the same config is given to a new MediaConfigFragment, which is shown through
     * AppManager.
     */
    override fun onError() {
        dialog.dismiss()
        callback?.invoke()
        val fragment = MediaConfigFragment()
        fragment.config = config
        AppManager.showFragment(fragment, true)
    }

    /**
     * On completion, a MediaPreviewFragment holding the config is shown through AppManager.
     */
    override fun onComplete() {
        dialog.dismiss()
        callback?.invoke()
        val fragment = MediaPreviewFragment()
        with(MediaPreviewFragment) { fragment.setConfig(config) }
        AppManager.showFragment(fragment, true)
    }

}
