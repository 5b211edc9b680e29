/*
 * Shows profiles in rows inflated from item_blocked_user. It sets the listener and the profile
 * into each row's data binding by variable id.
 */
package com.priteno.adapters

import com.priteno.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.server.model.profile.Profile

class ProfileAdapter(private val listener: ProfileClickListener) : BaseListAdapter<Profile>() {

    override fun createItemView(parent: ViewGroup, position: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_blocked_user, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The item is looked up by the holder's bindingAdapterPosition. If the row has no binding,
        // nothing is set.
        val profile = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(44, listener)
        holder.binding?.setVariable(41, profile)
    }

    interface ProfileClickListener {
        fun onProfileSelected(profile: Profile)
    }
}
