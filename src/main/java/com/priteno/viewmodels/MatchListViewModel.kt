/*
 * Feeds the match list screen. It subscribes to ProfileActivityManager's match stream, copies each
 * item, assigns placeholder avatars from ProfileManager and submits the result to
 * MatchListAdapter. Clicks come back from the adapter through the listener interface, and both the
 * profile click and the action click mark the browse activity read and then open the profile with
 * its placeholder drawable.
 */
package com.priteno.viewmodels

import com.priteno.R

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.adapters.MatchListAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.Profile

class MatchListViewModel(application: Application) : BaseViewModel2(application), MatchListAdapter.MatchListClickListener {

    val adapter = MatchListAdapter(this)
    val loading = ObservableBoolean(true)

    @SuppressLint("CheckResult")
    override fun onProfileClicked(profile: Profile, emptyDrawable: Int?) {
        // Both click paths mark the activity read before opening the profile.
        ProfileActivityManager.markBrowseActivityRead(profile)
        AppManager.openProfile(profile, emptyDrawable)
    }

    @SuppressLint("CheckResult")
    override fun onActionClicked(matchListItem: MatchListItem) {
        // emptyDrawable is the placeholder set in subscribeToState, or the item's initial value if
        // no avatar matched it.
        val profile = matchListItem.profile
        val emptyAvatarRes = matchListItem.emptyDrawable
        ProfileActivityManager.markBrowseActivityRead(profile)
        AppManager.openProfile(profile, emptyAvatarRes)
    }

    override fun subscribeToState() {
        super.subscribeToState()
        // Adding the disposable to subscriptions ties the stream's lifetime to the view model's
        // subscription set.
        subscriptions.addDisposable(
                ProfileActivityManager.matchesObservable
                        .map { it.map { item -> item.copy() } }
                        .map { it.toMutableList() }
                        .map { list ->
                            // Assigns a placeholder avatar to every match whose profile has one.
                            val profiles = list.map { it.profile }
                            // Every match's profile goes in with the gender_placeholder drawable,
                            // and each returned avatar is matched back by profile id, so several
                            // items with one profile all get the same resource.
                            for (avatar in ProfileManager.buildEmptyAvatars(ArrayList(profiles), R.drawable.gender_placeholder, null)) {
                                // map runs only for its side effect here; its result is dropped
                                // and the items are changed in place.
                                list.map { item ->
                                    if (item.profile.id == avatar.userId) {
                                        item.emptyDrawable = avatar.resource
                                    }
                                }
                            }
                            list
                        }
                        .subscribe {
                            // loading starts true and is cleared after the first list reaches the
                            // adapter, staying false on later emissions.
                            adapter.submitList(it)
                            loading.set(false)
                        }


        )
    }
}
