/*
 * When run, shows the message as a short toast through the owner's app.
 */
package com.priteno.viewmodels

import android.widget.Toast

class ErrorToastRunnable2(private val owner: AnimatedView,private val message: String) : Runnable {
    override fun run() = Toast.makeText(owner.app, message, Toast.LENGTH_SHORT).show()
}
