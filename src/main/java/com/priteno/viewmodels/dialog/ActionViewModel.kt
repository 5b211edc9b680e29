/*
 * Holds an optional no-argument callback for a dialog, and invoking it does nothing when none is
 * set.
 */
package com.priteno.viewmodels.dialog

import android.app.Application
import com.priteno.viewmodels.BaseViewModel2

class ActionViewModel(application: Application) : BaseViewModel2(application) {
	var callback: (() -> Unit)? = null

	fun invokeCallback() = callback?.invoke() ?: Unit

}
