/*
 * Reports a primary click to the options listener, then dismisses the popup it belongs to.
 */
package com.priteno.views

import android.view.View

class ButtonAClickListener(private val listener: OptionsPopup.OptionsListener, private val popupWindow: OptionsPopup) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onPrimaryClick()
        popupWindow.dismiss()
    }
}
