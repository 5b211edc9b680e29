/*
 * Shows ProfileManager's profiles in a grid and lets the user unblock one through a dialog.
 * onStart subscribes to the profiles subject and pushes each emitted list to the adapter and the
 * empty-state flag. Selecting a profile opens a dialog whose negative button calls blockUser with
 * false. Both subscriptions are kept in subscriptions.
 */
package com.priteno.viewmodels

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.adapters.ProfileAdapter
import com.priteno.dialogs.DialogContract
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import com.priteno.utils.GridSpacingDecoration2

class ProfileListViewModel(application: Application) : BaseViewModel2(application),
    ProfileAdapter.ProfileClickListener {
    /**
     * The view model is the adapter's click listener, so taps arrive at onProfileSelected.
     */
    val adapter = ProfileAdapter(this)
    val itemDecoration = GridSpacingDecoration2(app, R.dimen.item_margin_profile_list)
    val emptyState = ObservableBoolean()

    private fun updateList(list: ArrayList<Profile>) {
        // emptyState is true exactly when the latest emitted list has no profiles.
        emptyState.set(list.isEmpty())
        adapter.items = list
    }

    override fun onProfileSelected(user: Profile) {
        DialogManager.showDialogWithContract(object : DialogContract() {
            override fun onNegativeClick() {
                // The result goes to UnblockResultHandler and errors to ErrorHandlerAction, both
                // bound to this view model.
                val observable = ProfileManager.blockUser(user.id, false)
                val disposable = observable.subscribe(
                    UnblockResultHandler(this@ProfileListViewModel)::invoke,
                    ErrorHandlerAction(this@ProfileListViewModel)::invoke
                )
                subscriptions.addDisposable(disposable)
            }
        })
    }

    override fun onStart() {
        // Each onStart call adds a new subscription to the subject; errors are only logged.
        val disposable = ProfileManager.getProfilesSubject()
            .map { list -> list.toArrayList() }
            .subscribe(
                { list -> updateList(list) },
                { e -> logError(e) }
            )
        subscriptions.addDisposable(disposable)
    }
}
