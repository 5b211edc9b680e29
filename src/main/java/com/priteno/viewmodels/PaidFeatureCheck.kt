/*
 * On a false result, unless PrefsStore.isFunnelStarted is set, calls AppManager.openLikeBook.
 */
package com.priteno.viewmodels

import com.priteno.managers.AppManager
import com.priteno.utils.PrefsStore

internal object PaidFeatureCheck : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (!it && !PrefsStore.isFunnelStarted) {
            AppManager.openLikeBook()
        }
    }
}
