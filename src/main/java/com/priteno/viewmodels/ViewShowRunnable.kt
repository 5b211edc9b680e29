/*
 * Runnable that sets the given view to VISIBLE when it runs.
 */
package com.priteno.viewmodels

import android.view.View

class ViewShowRunnable(private val view: View) : Runnable {
    override fun run() {
        view.visibility = View.VISIBLE
    }
}
