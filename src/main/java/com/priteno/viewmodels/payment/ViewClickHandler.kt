/*
 * Click callback that opens the terms page through AppManager, whichever view was clicked.
 */
package com.priteno.viewmodels.payment

import android.view.View
import com.priteno.managers.AppManager

internal object ViewClickHandler : Function1<View, Unit> {
    override fun invoke(p1: View) {
        AppManager.showTermsPage()
    }
}
