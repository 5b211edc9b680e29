/*
 * Error handler for NameEditVM that shows a toast in the parent's app context. Server errors show
 * their first message, and any other error shows a connection warning.
 */
package com.priteno.viewmodels

import android.widget.Toast
import com.priteno.R
import com.priteno.server.exceptions.MetaException

class ErrorToastHandler2(
    private val parent: NameEditVM
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        // A MetaException without a first message shows no toast at all. Every other throwable
        // gets the long toast.
        if (throwable is MetaException) throwable.meta.firstMessage?.let { Toast.makeText(parent.app, it, Toast.LENGTH_SHORT).show() }
        else Toast.makeText(parent.app, parent.app.getString(R.string.please_check_your_internet_conn), Toast.LENGTH_LONG).show()
    }
}
