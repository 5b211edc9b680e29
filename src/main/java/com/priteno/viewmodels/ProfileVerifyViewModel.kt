/*
 * Holds state for a profile verification screen: a pager adapter of verify methods, the selected
 * page and a visibility flag. subscribeAndShow builds the adapter from the first value of the
 * Instagram-connect config flag and then posts a ResetFlagRunnable to the main thread.
 * requestVerification opens the verification dialog for the current placement, passing a callback
 * that calls resetNavigation.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.adapters.VerifyMethodPagerAdapter
import com.priteno.fragments.BaseBindingFragment
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.model.enums.VerifyProfilePlacement

@Suppress("CONFLICTING_OVERLOADS")
class ProfileVerifyViewModel(application: Application) : BaseViewModel2(application) {
    var placement: VerifyProfilePlacement? = null
    val items = ObservableField<VerifyMethodPagerAdapter>()
    val selectedPosition = ObservableInt(0)
    val visible = ObservableBoolean(true)

    fun requestVerification() {
        // Does nothing while placement is null, so placement must be set before this is called.
        placement?.let {
            DialogManager.showVerifyProfileDialog(it) {
                resetNavigation()
            }
        }
    }

    @SuppressLint("CheckResult")
    fun subscribeAndShow(fr: BaseBindingFragment<*>, isFaceChecked: Boolean) {
        // take(1) completes after the first config value, so later changes to the flag never
        // rebuild the adapter.
        val disposable = ConfigManager.observeInstagramConnectEnabled().take(1).subscribe (FunctionConsumer62 {
                // Repeated calls keep the existing adapter; only a call that finds items still
                // null creates one.
                if (items.get() == null) {
                    val handler = VerifyMethodHandler(this)
                    items.set(VerifyMethodPagerAdapter(fr, it as Boolean, handler))

                    // Posting runs ResetFlagRunnable after the current main-thread work, once the
                    // adapter has already been set.
                    android.os.Handler(Looper.getMainLooper())
                        .post(ResetFlagRunnable(isFaceChecked, this))
                }
            })
        // Kept with the view model's other subscriptions.
        subscriptions.addDisposable(disposable)
    }
}
