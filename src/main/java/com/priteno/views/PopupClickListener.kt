/*
 * On a click, runs the button's clickCallback if one is set, then hides the button's popup.
 */
package com.priteno.views

import android.view.View

class PopupClickListener(val buttonView:MainButtonView) : View.OnClickListener{
    override fun onClick(v: View?) {
        buttonView.clickCallback?.invoke()
        buttonView.setPopupVisible(false)
    }
}
