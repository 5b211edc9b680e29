/*
 * Click handler that ignores the view and shows AppManager's terms page.
 */
package com.priteno

import android.view.View
import com.priteno.managers.AppManager

internal object SecondActionClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        AppManager.showTermsPage()
    }
}
