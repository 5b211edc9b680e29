/*
 * Swipe check that calls AppManager.finishActivity as a side effect, then returns true.
 */
package com.priteno.viewmodels

import android.app.Application
import com.priteno.managers.AppManager

class SessionViewModel(application: Application) : BaseViewModel2(application) {

    override fun usesSwipe(): Boolean {
        AppManager.finishActivity()
        return true
    }
}
