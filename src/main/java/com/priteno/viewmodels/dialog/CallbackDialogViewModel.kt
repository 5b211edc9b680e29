/*
 * Dialog view model whose confirm runs the optional callback first and then opens the like book
 * tab. A missing callback is skipped.
 */
package com.priteno.viewmodels.dialog

import android.app.Application
import com.priteno.managers.AppManager
import com.priteno.viewmodels.BaseViewModel2

class CallbackDialogViewModel(application: Application) : BaseViewModel2(application) {
	var callback: (() -> Unit)? = null

	fun invokeCallback() = callback?.invoke() ?: Unit


	fun confirm() {
		invokeCallback()
		AppManager.openLikeBookTab()
	}
}
