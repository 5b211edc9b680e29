/*
 * Click handler that ignores the view and shows AppManager's privacy page.
 */
package com.priteno

import android.view.View
import com.priteno.managers.AppManager

internal object FirstActionClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        AppManager.showPrivacyPage()
    }
}
