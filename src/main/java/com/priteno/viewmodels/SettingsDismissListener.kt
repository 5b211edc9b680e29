package com.priteno.viewmodels

import android.content.DialogInterface

class SettingsDismissListener(private val owner: StoriesViewModel2) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Resumes playback, flagged by whether playbackState holds PAUSE_IMMEDIATE when the dialog
        // closes.
        owner.resumePlayback(owner.playbackState.get() == LifecycleEvent.PAUSE_IMMEDIATE)
    }
}
