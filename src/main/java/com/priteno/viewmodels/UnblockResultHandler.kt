/*
 * When an unblock result shows the profile is no longer blocked, shows a short unblock toast and
 * logs UNBLOCK as an antiscam banner event.
 */
package com.priteno.viewmodels

import android.widget.Toast
import com.priteno.R
import com.priteno.managers.AnalyticsManager
import com.priteno.model.enums.analytics.UserAction
import com.priteno.server.model.BlockUserData

class UnblockResultHandler(private val viewModel: ProfileListViewModel) : (BlockUserData) -> Unit {
    override fun invoke(result: BlockUserData) {
        // A result that is still blocked produces no toast and no analytics.
        if (!result.blocked) {
            Toast.makeText(viewModel.app, R.string.unblock_profile_toast, Toast.LENGTH_SHORT).show()
            AnalyticsManager.logAntiscamBannerShown(UserAction.UNBLOCK)
        }
    }
}
