/*
 * Reacts to a fragment name and a dialog-shown flag: when no dialog is showing on the main or
 * own-profile fragment, it sets the shared flag and runs onDismiss one second later on the main
 * thread.
 */
package com.priteno.managers

import android.os.Handler
import android.os.Looper
import com.priteno.fragments.OwnProfileFragment
import com.priteno.fragments.MainFragment
import kotlin.jvm.internal.Ref

internal class DialogShownListener(
        private val shownFlag: Ref.BooleanRef, private val onDismiss: () -> Unit
): (String, Boolean) -> Unit by action@ { fragment, dialogShown ->
    if (!dialogShown && (fragment == MainFragment::class.simpleName || fragment == OwnProfileFragment::class.simpleName)) {
        // The flag is a shared reference, so whoever created this listener sees the change too.
        shownFlag.element = true
        Handler(Looper.getMainLooper()).postDelayed(onDismiss, 1000L)
    }
}
