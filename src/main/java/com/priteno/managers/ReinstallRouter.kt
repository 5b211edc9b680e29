package com.priteno.managers

import com.priteno.fragments.PostRegFinishedFragment
import com.priteno.utils.PrefsStore


/**
 * Opens the like book, or the post-registration screen when the flag is false
 * and no reinstall time is stored.
 */
internal object ReinstallRouter : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // Any positive stored reinstall time sends the user to the like book, whatever the flag.
        if (p1 || PrefsStore.reinstallTime > 0L) {
            AppManager.openLikeBook()
        } else {
            AppManager.showFragment(PostRegFinishedFragment(), true)
        }
    }
}
