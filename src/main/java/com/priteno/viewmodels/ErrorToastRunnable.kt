/*
 * Runnable that shows errorMessage as a short toast in the view model's app.
 */
package com.priteno.viewmodels

import android.widget.Toast

class ErrorToastRunnable(val viewModel: AnimatedView, val errorMessage: String) : Runnable {

    override fun run() {
        Toast.makeText(viewModel.app, errorMessage, 0).show()
    }
}
