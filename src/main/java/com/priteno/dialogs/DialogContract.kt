/*
 * Callbacks a dialog reports to its caller; each one does nothing by default.
 */
package com.priteno.dialogs

import android.os.Bundle

open class DialogContract {
    open fun onResult(result: Bundle?) {}
    open fun onPositiveClick(){}
    open fun onNegativeClick(){}
    open fun onDismissed(){}
}
