/*
 * Calls PrefsStore.markFirstAiFmSent only when invoked with true; false does nothing.
 */
package com.priteno.viewmodels

import com.priteno.utils.PrefsStore

object BooleanTriggerAction : Function1<Boolean, Unit> {
    override fun invoke(invoke: Boolean) {
        if (invoke) {
            PrefsStore.markFirstAiFmSent()
        }
    }
}
