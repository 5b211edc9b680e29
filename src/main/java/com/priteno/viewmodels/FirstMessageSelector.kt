/*
 * Returns the first entry from the active blind date user, but only if its first message time lies
 * within the blind date window; otherwise it returns the empty entry.
 */
package com.priteno.viewmodels

import com.priteno.managers.BlindDateManager
import com.priteno.model.BlindUserData
import com.priteno.utils.PrefsStore

object FirstMessageSelector : (List<BlindUserData>) -> BlindUserData {
	override fun invoke(data: List<BlindUserData>) = data.firstOrNull {
		it.fromUserId == PrefsStore.activeBlindDateUserId
	}?.takeIf {
		BlindDateManager.isWithinBlindDateWindow(it.firstMessageTime)
	} ?: BlindUserData.EMPTY_BLIND_USER
}
