package com.priteno.dialogs

import com.priteno.databinding.FlirtyTutorialPopupBinding

class TutorialPopupDialog : BaseBottomSheetDialog() {

    override fun getLayoutId(): Int  = 2131558587

    override fun setup() {
        (getBinding() as FlirtyTutorialPopupBinding).textView.setOnClickListener(DismissClickListener(this))
    }
}
