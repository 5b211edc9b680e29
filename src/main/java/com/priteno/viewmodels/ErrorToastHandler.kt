/*
 * An error handler that ignores the throwable and always shows the same error toast.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.DialogManager

internal val ErrorToastHandler : (Throwable) -> Unit = { DialogManager.showTextToastById(R.string.LIKEBOOK_ERROR, false) }
