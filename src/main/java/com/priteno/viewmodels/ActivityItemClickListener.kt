/*
 * Handles a click on an activity list item by reading the membership-status payment permission and
 * then running the view model's item click action, passing the emitted permission value cast to
 * Boolean.
 */
package com.priteno.viewmodels

import com.priteno.adapters.ActivityListAdapter
import com.priteno.adapters.PermissionsTakeExtras
import com.priteno.managers.PaymentManager
import com.priteno.model.activity.ActivityListItem
import com.priteno.server.model.profile.PaymentPermissions

class ActivityItemClickListener(
    private val viewModel: ActivityListViewModel
) : ActivityListAdapter.ActivityClickListener {
    override fun onActivityClicked(activityListItem: ActivityListItem) {
        PermissionsTakeExtras.takeFromPermissions(
            PaymentManager,
            PaymentPermissions.MEMBERSHIP_STATUS,
            1L
        ).subscribe {
            ActivityListViewModel.ActivityItemClickAction(activityListItem, viewModel).invoke(it as Boolean)
        }
    }
}
