/*
 * Dialog callbacks for a failed description generation. The positive button pops the current
 * fragment if possible. The negative button asks the view model to generate the description again
 * and logs an analytics event.
 */
package com.priteno.viewmodels

import com.priteno.dialogs.DialogContract
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.AppManager

class GptErrorDialog internal constructor(
    internal val viewModel: GptDescriptionViewModel
) : DialogContract() {

    override fun onPositiveClick() {
        AppManager.popFragmentIfPossible()
    }

    override fun onNegativeClick() {
        viewModel.generateDescription()
        AnalyticsManager.logEvent("Myprofile_GPTdescription_ServerErrorTryAgain")
    }
}
