/*
 * Backs the profile chats list: it feeds chat items from ChatManager into a ChatListAdapter and
 * runs a contextual ActionMode for deleting or blocking several chats at once. subscribeToState
 * maps each unread-state emission to copied items, attaches placeholder drawables to profiles
 * without photos, submits the list and updates emptyState. The adapter reports taps, long taps and
 * selection changes through the listener callbacks, and selection start is pushed to
 * actionModeSubject. The mode is only captured in onPrepareActionMode, so title updates and finish
 * calls have an effect only after that; destroying the mode emits false, drops the reference and
 * clears the adapter's selection.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.ChatListAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.BlindDateManager
import com.priteno.managers.ChatManager
import com.priteno.managers.DialogManager
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.analytics.ConfirmProperty
import com.priteno.server.model.chats.ChatListItem
import io.reactivex.subjects.PublishSubject

class ProfileChatsViewModel(application: Application) : BaseViewModel2(application), ChatListAdapter.ChatItemClickListener, ActionMode.Callback {
    val adapter = ChatListAdapter(this)
    val selectionEnabled = ObservableBoolean(false)
    val emptyState = ObservableBoolean()
    val selectedCount = ObservableInt(0)
    // Subjects
    val actionModeSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Null whenever no mode is active, so every actionMode?. call then does nothing.
     */
    private var actionMode: ActionMode? = null

    /**
     * Finishing at zero runs onDestroyActionMode, which clears the selection and emits false.
     */
    override fun onSelectionChanged(selected: Int) {
        actionMode?.title = selected.toString()
        if (selected == 0) actionMode?.finish()
    }

    @SuppressLint("CheckResult")
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_delete -> {
                adapter.selectedItems.apply {
                    // With nothing selected this returns false, so the menu click is not consumed
                    // and no dialog appears.
                    if (!isNullOrEmpty()) DialogManager.showConfirmationDialog(
                        object : DialogContract() {
                            override fun onNegativeClick() {
                                // The selection is read again when the button is pressed, not
                                // taken from the list checked before the dialog opened.
                                ChatManager.deleteChats(adapter.selectedItems.map { it.profile.id })
                                AnalyticsManager.logDialogueDelete(ConfirmProperty.DELETE)
                                actionMode?.finish()
                            }

                            override fun onPositiveClick() {
                                AnalyticsManager.logDialogueDelete(ConfirmProperty.CANCEL)
                            }
                        }
                    ) else return false
                }
            }
            // If fetchProfilesByIds returns null, nothing is subscribed and the mode stays open.
            // Success finishes the mode, and an error shows a toast.
            R.id.menu_block -> {
                adapter.selectedItems.let {
                    if (!it.isNullOrEmpty()) {
                        ChatManager.fetchProfilesByIds(it.map { item -> item.profile.id })?.apply {
                            subscribe({ actionMode?.finish() },
                                { DialogManager.showTextToastById(R.string.default_error, false) })
                        }
                    }
                }
            }
            else -> { return false }
        }
        // Block reports the click as handled even when the selection was empty.
        return true
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.menu_chats_action_mode_items, menu)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
        actionModeSubject.onNext(false)
        actionMode = null
        adapter.clearSelection()
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        actionMode = mode
        // Returning false reports that the menu was not changed. The method is used only to keep
        // the mode for later title and finish calls.
        return false
    }

    override fun onSelectionStarted() {
        actionModeSubject.onNext(true)
    }

    @SuppressLint("CheckResult")
    override fun onItemClick(chatItem: ChatListItem) {
        // take(1) reads the current availability once. A full profile opens if blind dates are
        // unavailable, or if this chat's blind date is not active (missing data counts as
        // inactive) and the profile is revealed. Otherwise observeProfile is used.
        BlindDateManager.observeBlindDatesAvailable().take(1L).subscribe {
            when {
                it.not() || (chatItem.blindDatesData?.isActive != true && chatItem.profile.isRevealed) -> {
                    AppManager.openProfile(
                        chatItem.profile,
                        chatItem.emptyDrawable
                    )
                }
                else -> {
                    AppManager.observeProfile(chatItem.profile)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onItemLongClick(chatItem: ChatListItem) {
        BlindDateManager.observeBlindDatesAvailable().take(1L).subscribe {
            when {
                it.not() || (chatItem.blindDatesData?.isActive != true && chatItem.profile.isRevealed) -> {
                    // Uses the same choice as onItemClick, but opens the private chat instead of
                    // the profile.
                    AppManager.openPrivateChat(chatItem.profile, false, placeToShow = chatItem.emptyDrawable, analyticsPlacement = null)
                }
                else -> {
                    AppManager.observeProfile(chatItem.profile)
                }
            }
        }
    }

    override fun subscribeToState() {
        ChatManager.observeUnreadState().map {
            it.map { item -> item.copy() }
        }.map {
            val profiles = it.map { item -> item.profile }
            // Only profiles with no photos get a placeholder avatar.
            val withEmptyAvatar = profiles.filter { profile -> profile.photos.isEmpty() }
            val empties = ProfileManager.buildEmptyAvatars(
                ArrayList(withEmptyAvatar),
                R.drawable.userpic_placeholder_medium,
                null
            )
            // Matches by profile id, so every chat item for that user gets the placeholder
            // resource.
            empties.forEach { empty ->
                it.forEach {chatItem ->
                    if (chatItem.profile.id == empty.userId) { chatItem.emptyDrawable = empty.resource }
                }
            }
            return@map it
        }.subscribe({
            // Notify when the list grew, unless both lists are non-empty: then only when the first item changed
            var notify = it.size > adapter.itemCount
            val items = adapter.currentList
            if (items.isNotEmpty() && it.isNotEmpty()) {
                notify = items[0] != it[0]
            }
            // A fresh ArrayList gives the adapter its own list instance.
            adapter.submitList(ArrayList(it))
            emptyState.set(it.isEmpty())
            // Posting to the main looper runs the notify after the current work on that thread.
            if (notify) Handler(Looper.getMainLooper()).post(NotifyChangeRunnable(this))
        }, {
        }).apply { subscriptions.addDisposable(this) }
    }
}
