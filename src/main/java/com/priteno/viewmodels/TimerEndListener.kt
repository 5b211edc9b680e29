/*
 * Advances StoryManager to the next story item whenever the timer progress bar reports it has
 * finished.
 */
package com.priteno.viewmodels

import com.priteno.managers.StoryManager
import com.priteno.views.TimerProgressBar

class TimerEndListener(val viewModel: PausableVM) : TimerProgressBar.OnFinishListener {

    override fun onFinished() {
        StoryManager.moveNext()
    }
}
