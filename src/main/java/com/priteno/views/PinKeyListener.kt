/*
 * On key down, moves focus from one PIN field to the next: back and delete search to the left, any
 * other key to the right.
 */
package com.priteno.views

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class PinKeyListener : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && v is AppCompatEditText) {
            val newView: View? = if (setOf(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DEL).contains(keyCode)) {
                v.focusSearch(View.FOCUS_LEFT)
            } else {
                v.focusSearch(View.FOCUS_RIGHT)
            }

            // Focus only moves to an AppCompatEditText tagged "pinItem"; otherwise it stays put.
            if (newView == null || newView is AppCompatEditText) {
                if (newView?.tag == "pinItem" && newView != null) {
                    newView.requestFocus()
                }
            }
        }

        // Unconsumed, so v still handles the key itself.
        return false
    }
}
