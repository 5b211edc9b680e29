/*
 * Runnable that makes the given view invisible while keeping its layout space.
 */
package com.priteno.viewmodels

import android.view.View

class HideViewRunnable(view: View) : Runnable {

    private val view: View = view

    override fun run() {
        view.visibility = View.INVISIBLE
    }

}
