/*
 * Shows the Lottie animation layout in a title-less, rounded dialog that the user cannot cancel.
 * onCreateDialog sets the style, builds the dialog through the superclass, sets the window's
 * screenshot flag and fixes the cancel settings. onCreateView then supplies the animation view.
 */
package com.priteno.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.priteno.R
import com.priteno.activities.MainActivity
import com.priteno.databinding.LottieAnimationBinding
import com.priteno.utils.PrefsStore

class FullScreenDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super.onCreateDialog builds the dialog, because the
        // dialog takes its theme from it at construction.
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialog)
        val dialog = super.onCreateDialog(savedInstanceState)

        // The window is secured inside MainActivity unless screenshots are enabled
        if (PrefsStore.isScreenShotEnabled || context !is MainActivity) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        isCancelable = false
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The superclass result is ignored; the view returned is the root of a binding inflated
        // without a parent.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = LottieAnimationBinding.inflate(inflater)
        return binding.root
    }
}
