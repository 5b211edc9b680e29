/*
 * Error callback that ignores the throwable and shows a generic error toast.
 */
package com.priteno.viewmodels

import com.priteno.managers.DialogManager

internal object ErrorDialogAction : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
    DialogManager.showErrorToast()
  }
}
