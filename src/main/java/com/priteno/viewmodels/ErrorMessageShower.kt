/*
 * Shows the general error toast for any throwable, including null, without using its contents.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.DialogManager

object ErrorMessageShower : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        DialogManager.showTextToastById(R.string.general_error_message, false)
    }
}
