/*
 * Shows a tutorial bottom sheet that closes when its text view is tapped; the binding must be a
 * TitleTextBinding.
 */
package com.priteno.dialogs

import com.priteno.R

import com.priteno.databinding.TitleTextBinding

class TutorialPopupDialog : BaseBottomSheetDialog() {

    override val layoutId: Int = R.layout.flirty_tutorial_popup

    override fun setup() {
        (binding as TitleTextBinding).textView.setOnClickListener(DismissClickListener(this))
    }
}
