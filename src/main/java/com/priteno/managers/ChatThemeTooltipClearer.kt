/*
 * Runnable that deletes every stored chat theme tooltip record when run.
 */
package com.priteno.managers

import com.priteno.db.AppDB

class ChatThemeTooltipClearer(val db: AppDB) : Runnable {
    override fun run() {
        db.shownChatThemeTooltipDao().deleteAll()
    }
}
