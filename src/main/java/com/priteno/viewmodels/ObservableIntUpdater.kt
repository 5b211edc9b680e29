/*
 * Writes each received unread chat count into the SettingsViewModel's unreadCount observable.
 */
package com.priteno.viewmodels

internal class ObservableIntUpdater (private val viewModel: SettingsViewModel) : Function1<Int, Unit> {
    override fun invoke(unreadChatsCount: Int) {
        viewModel.unreadCount.set(unreadChatsCount)
    }
}
