/*
 * Runnable that, when run, turns off clicking on the view it holds.
 */
package com.priteno.adapters

import android.view.View

class ClearClickableRunnable(private val itemView: View) : Runnable {
    override fun run() {
        itemView.isClickable = false
    }
}
