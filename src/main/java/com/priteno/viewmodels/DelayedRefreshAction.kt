/*
 * Callback that schedules a stories refresh, passing 1000, and then clears the preview model's
 * caption.
 */
package com.priteno.viewmodels

import com.priteno.managers.StoryManager

internal class DelayedRefreshAction(private val vm: PreviewViewModel) : () -> Unit {
    override fun invoke() {
        StoryManager.scheduleStoriesRefresh(1000)
        vm.caption = null
    }
}
