package com.priteno.model

import androidx.databinding.ObservableInt

/**
 * Holds a media upload event together with its upload progress.
 */
class TemporaryMediaImb() {
    var mediaUploadEvent: MediaForSendUploadEvent? = null
    /**
     * Starts at 0 and is observable, so bound views follow upload progress.
     */
    var progress: ObservableInt = ObservableInt(0)
}
