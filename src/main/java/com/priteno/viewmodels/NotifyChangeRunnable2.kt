/*
 * Runnable forcing observers of selectedIndex to re-read it, even unchanged.
 */
package com.priteno.viewmodels

class NotifyChangeRunnable2(private val chatsViewModel: ChatsViewModel) : Runnable {
    override fun run() {
        chatsViewModel.selectedIndex.notifyChange()
    }
}
