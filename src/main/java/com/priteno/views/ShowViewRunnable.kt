/*
 * Makes the tutorial progress view visible whenever it is run.
 */
package com.priteno.views

import android.view.View

class ShowViewRunnable(
    private val progressView: LikeBookTutorialProgressView
) : Runnable {

    override fun run() {
        progressView.visibility = View.VISIBLE
    }
}
