/*
 * No-argument callback that asks ChatManager to load the first chat page.
 */
package com.priteno.viewmodels

import com.priteno.managers.ChatManager

internal object ChatFirstPageLoader : Function0<Unit> {
    override fun invoke() {
        ChatManager.loadFirstPage()
    }
}
