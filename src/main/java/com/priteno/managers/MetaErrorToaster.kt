package com.priteno.managers

import android.widget.Toast
import com.priteno.server.exceptions.MetaException

/** Shows the description of a MetaException as a toast. */
internal object MetaErrorToaster : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Other error types, and meta without a description, show no toast.
        if (error is MetaException) {
            error.meta.getFirstMessageByKey("description")?.let {
                Toast.makeText(ProfileManager.context, it, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
