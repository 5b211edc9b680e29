/*
 * Routes a push by a Boolean result: true opens the guest profile for the message's userId, and
 * false shows the visitors tab.
 */
package com.priteno.managers

import com.priteno.adapters.TabsPagerAdapter
import com.priteno.model.PushMessage

class PushRouteHandler(private val message: PushMessage) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        (p1 as Boolean).let {
            if (it) AppManager.openGuestProfileByUserId(message.userId)
            else AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.VISITORS)
        }
    }
}
