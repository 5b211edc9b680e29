/*
 * Click handler that opens the terms page, whichever view was tapped.
 */
package com.priteno.viewmodels.payment

import android.view.View
import com.priteno.managers.AppManager

internal object ClickDismissAction : (View) -> Unit {
    override operator fun invoke(view: View) = AppManager.showTermsPage()
}
