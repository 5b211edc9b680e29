/*
 * Shows the chat list layout and ties an Android action mode and the status bar colour to a
 * boolean stream from ChatsViewModel. The subscription is opened in onResume and disposed in
 * onPause, so values are handled only while the fragment is resumed.
 */
package com.priteno.fragments

import android.view.ActionMode
import androidx.core.content.ContextCompat
import com.priteno.R
import com.priteno.utils.LayoutSpacing
import com.priteno.utils.Marker
import com.priteno.utils.ScreenInsets
import com.priteno.viewmodels.ChatsViewModel
import io.reactivex.disposables.Disposable

@ScreenInsets(LayoutSpacing.Fullscreen)
class ActionModeFragment : BaseBindingFragment<ChatsViewModel>(), Marker {
    override val layoutId: Int = R.layout.chat_list_fragment

    override val viewModelClass: Class<ChatsViewModel> = ChatsViewModel::class.java

    private var actionMode: ActionMode? = null

    private var statusSubscription: Disposable? = null

    override fun onResume() {
        super.onResume()
        // A true value dims the status bar and starts an action mode that uses the view model as
        // its callback. A false value only makes the bar transparent and leaves any running action
        // mode alone.
        statusSubscription = viewModel?.getActionModeSubject()?.subscribe(ActionModeConsumer<Boolean> {
            if (it) {
                activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.dimmed)
                actionMode = activity?.startActionMode(viewModel)
            } else {
                activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
            }
        })
    }

    override fun onPause() {
        super.onPause()
        statusSubscription?.dispose()
        // Ends any open action mode when the fragment pauses.
        actionMode?.finish()
    }
}
