/*
 * Reports a secondary click to the options listener, then dismisses the owning options popup.
 */
package com.priteno.views

import android.view.View

class ButtonBClickListener(private val listener: OptionsPopup.OptionsListener, private val popupWindow: OptionsPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onSecondaryClick()
        popupWindow.dismiss()
    }
}
