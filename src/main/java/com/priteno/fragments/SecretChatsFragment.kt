/*
 * Shows secret chats with a ProfileChatsViewModel and follows its actionModeSubject only while the
 * fragment is resumed. true tints the status bar and starts an action mode with the view model as
 * callback; false makes the status bar transparent. onPause disposes the subscription and finishes
 * any action mode, and onResume subscribes again.
 */
package com.priteno.fragments

import android.view.ActionMode
import androidx.core.content.ContextCompat
import com.priteno.R
import com.priteno.viewmodels.ProfileChatsViewModel
import io.reactivex.disposables.Disposable

class SecretChatsFragment : BaseBindingFragment<ProfileChatsViewModel>() {
    override val layoutId = R.layout.secret_chats_fragment
    override val viewModelClass = ProfileChatsViewModel::class.java
    private var statusSubscription: Disposable? = null
    private var actionMode: ActionMode? = null

    override fun onPause() {
        super.onPause()
        statusSubscription?.dispose()
        actionMode?.finish()
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is made on each resume, so events emitted while paused are not
        // handled.
        statusSubscription = viewModel?.actionModeSubject?.subscribe {
            if (it) {
                activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black60)
                actionMode = activity?.startActionMode(viewModel)
            } else {
                activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
