/*
 * Top-anchored notification dialog driven by the ActivityNotificationsViewModel that the base
 * class provides. Its view-model subscriptions are live only between onResume and onPause, and the
 * view model's hide callback dismisses it. Saving state always writes restoredKey as true, so
 * onCreate can tell a recreated instance from a fresh one, which never has that key.
 */
package com.priteno.dialogs

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.priteno.R
import com.priteno.viewmodels.ActivityNotificationsViewModel

class PauseResumeDialog : BaseViewModelDialog<ActivityNotificationsViewModel>() {

    override fun getViewModelClass(): Class<ActivityNotificationsViewModel> = ActivityNotificationsViewModel::class.java

    @LayoutRes
    override fun getLayoutId() = R.layout.summary_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so the dialog is built with it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TopNotificationDialogTheme)
        // A dialog restored after recreation is closed right away.
        if (savedInstanceState != null && savedInstanceState.containsKey("restoredKey")) {
            if (savedInstanceState.getBoolean("restoredKey")) {
                dismissAllowingStateLoss()
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Window settings are applied in onStart, once the dialog exists; the sheet slides in from
        // the top at full width with wrapped height.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog?.window?.setGravity(Gravity.TOP)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModel as? ActivityNotificationsViewModel)?.onHideCallback = {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("restoredKey", true)
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        // Paired with subscribeToState in onResume, so no subscription outlives the resumed phase.
        viewModel.clearSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        viewModel.subscribeToState()
    }
}
