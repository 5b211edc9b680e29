package com.priteno.adapters

import android.view.View

class ItemClickListener(
    val holder: ActivityGridAdapter.ActivityViewHolder,
    val owner: ActivityGridAdapter,
    val activityItem: ActivityGridAdapter.ActivityItem.ActivityProfile
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast requires a ProfileViewHolder; any other holder type throws ClassCastException
        // on click.
        val profileHolder = holder as ActivityGridAdapter.ActivityViewHolder.ProfileViewHolder
        // Ignore clicks on a holder that is no longer bound to an adapter position
        if (profileHolder.bindingAdapterPosition != -1) {
            owner.dispatchActivityClick(activityItem, profileHolder)
        }
    }
}
