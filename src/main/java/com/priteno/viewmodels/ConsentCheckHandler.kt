/*
 * Opens the like book only when the received flag is false and no funnel has started yet.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.utils.PrefsStore

object ConsentCheckHandler : (Any) -> Unit {
    override fun invoke(it: Any) {
        // An argument that is not a Boolean throws ClassCastException here.
        if (!(it as Boolean) && !PrefsStore.isFunnelStarted) {
            AppManager.openLikeBook()
        }
    }
}
