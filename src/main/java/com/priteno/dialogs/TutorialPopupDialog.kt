package com.priteno.dialogs

import com.priteno.databinding.TitleTextBinding

class TutorialPopupDialog : BaseBottomSheetDialog() {

    override val layoutId: Int = 2131558587

    override fun setup() {
        (binding as TitleTextBinding).textView.setOnClickListener(DismissClickListener(this))
    }
}
