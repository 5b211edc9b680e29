/*
 * When an intent result arrives, turns launch protection on in preferences and then shows the
 * success toast by its string resource.
 */
package com.priteno.viewmodels

import android.content.Intent
import com.priteno.R
import com.priteno.managers.DialogManager
import com.priteno.utils.PrefsStore

class IntentResultHandler(private val owner: MembershipSwitchViewModel) : (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		PrefsStore.isLaunchProtectionOn = true
		DialogManager.showToastByStringId(R.string.launch_protection_succesfully, false)
	}
}
