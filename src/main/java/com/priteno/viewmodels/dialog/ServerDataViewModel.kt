/*
 * Loads base data through SpinStatusManager and runs onDismiss when that succeeds, while errors go
 * to an empty consumer. onSuccess runs only when invokeOnSuccess is called.
 */
package com.priteno.viewmodels.dialog

import android.app.Application
import com.priteno.managers.SpinStatusManager
import com.priteno.viewmodels.BaseViewModel2
import io.reactivex.internal.functions.Functions

class ServerDataViewModel(app:Application):BaseViewModel2(app) {
	var onSuccess: (() -> Unit)? = null
	var onDismiss: (() -> Unit)? = null

	fun invokeOnSuccess() = onSuccess?.invoke() ?: Unit

	fun loadData(){
		subscriptions += SpinStatusManager.loadBaseData().subscribe({ onDismiss?.invoke() }, Functions.emptyConsumer())
	}
}
