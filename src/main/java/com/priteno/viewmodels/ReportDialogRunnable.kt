/*
 * Runnable that, when run, builds a new UserIdDialogFragment, sets the given like-book profile's
 * id on it and shows it through DialogManager. A fresh fragment is made on every run.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.UserIdDialogFragment
import com.priteno.dialogs.UserIdDialogFragment.Companion.setUserId
import com.priteno.managers.DialogManager
import com.priteno.server.model.likebook.LikeBookProfile

class ReportDialogRunnable(@JvmField val profile: LikeBookProfile) : Runnable {
    override fun run() {
        val user_id = profile.id
        val userIdDialogFragment = UserIdDialogFragment()
        userIdDialogFragment.setUserId(user_id)
        DialogManager.showDialog(userIdDialogFragment)
    }
}
