/*
 * Runs the listener's first option callback, then dismisses the popup it belongs to.
 */
package com.priteno.views

import android.view.View

class PopupPrimaryClickListener(val listener : ActionPopup.PopupActionListener, val popup : ActionPopup) : View.OnClickListener {
 override fun onClick(v: View?) {
   listener.onFirstOption()
  popup.dismiss()
 }
}
