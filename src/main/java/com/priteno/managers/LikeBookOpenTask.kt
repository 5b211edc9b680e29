/*
 * When run, shows a UserIdDialogFragment through DialogManager. The profile's id is set on the
 * fragment before it is handed over.
 */
package com.priteno.managers

import com.priteno.fragments.UserIdDialogFragment
import com.priteno.server.model.likebook.LikeBookProfile

class LikeBookOpenTask(private val profile: LikeBookProfile) : Runnable {
    override fun run() {
        DialogManager.showDialog(UserIdDialogFragment().apply { userId = profile.id })
    }
}
