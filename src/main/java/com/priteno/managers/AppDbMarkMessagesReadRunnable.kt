/*
 * Marks messages as read for the captured userId, paired with ProfileManager.userId as it stands
 * at run time.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class AppDbMarkMessagesReadRunnable(private val db: AppDB, private val userId: String) : Runnable {
    override fun run() {
        ChatManager
        db.messageDao().markMyMessagesAsRead(ProfileManager.userId, userId)
    }
}
