/*
 * Runs the listener's onFourthOption callback, then dismisses the popup it belongs to.
 */
package com.priteno.views

import android.view.View

class PopupTertiaryClickListener(val listener : ActionPopup.PopupActionListener, val popup : ActionPopup) : View.OnClickListener {
 override fun onClick(v: View?) {
   listener.onFourthOption()
  popup.dismiss()
 }
}
