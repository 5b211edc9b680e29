/*
 * Sends the chosen religion's raw value to loadProfile, then, only if the owner is not loading,
 * advances past the religion page and posts a StoryViewerRunnable after 300 ms.
 */
package com.priteno.viewmodels

import android.os.Looper
import com.priteno.model.ReligionTypeModel
import com.priteno.views.PostRegAnimationView

@Suppress("SpellCheckingInspection")
class ReligionSaveRunnable(private val owner: ReligionViewModel,
                           private val religion: ReligionTypeModel) : Runnable {

    override fun run() {
        owner.loadProfile(religion.rawProperty)
        // Checked right after loadProfile, so a load that sets loading blocks navigation.
        if (owner.loading.get().not()) {
            owner.pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.RELIGION)
            android.os.Handler(Looper.getMainLooper()).postDelayed(StoryViewerRunnable(owner), 300L)
        }

    }
}
