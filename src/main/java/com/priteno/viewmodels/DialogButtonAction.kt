/*
 * On a positive dialog click, resets the story camera's recording state first, then its animated
 * values.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract

class DialogButtonAction internal constructor(private val activity: StoryCameraViewModel) : DialogContract() {
        override fun onPositiveClick() {
            activity.resetRecordingState()
            activity.resetAnimatedValues()
        }
}
