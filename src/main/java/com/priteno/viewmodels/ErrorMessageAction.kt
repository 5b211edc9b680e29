/*
 * Ignores the Throwable it gets and always shows the generic something-went-wrong toast.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.DialogManager

private object ErrorMessageAction : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        DialogManager.showTextToastById(R.string.something_went_wrong, false)
    }
}
