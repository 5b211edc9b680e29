/*
 * On dialog dismissal, resumes archive playback, passing whether the playback state is
 * PAUSE_IMMEDIATE.
 */
package com.priteno.viewmodels

import android.content.DialogInterface

class PauseDismissListener (private val archiveModel: ArchiveStoriesViewModel) :
    DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        archiveModel.resumePlayback(archiveModel.playbackState.get() == LifecycleEvent.PAUSE_IMMEDIATE)
    }
}
