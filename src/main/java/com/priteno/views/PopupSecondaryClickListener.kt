/*
 * Runs the listener's second option callback, then dismisses the popup it belongs to.
 */
package com.priteno.views

import android.view.View

class PopupSecondaryClickListener(val listener : ActionPopup.PopupActionListener, val popup : ActionPopup) : View.OnClickListener {
 override fun onClick(v: View?) {
   listener.onSecondOption()
  popup.dismiss()
 }

}
