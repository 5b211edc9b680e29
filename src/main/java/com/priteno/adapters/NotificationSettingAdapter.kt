/*
 * Shows notification setting rows from item_settings_notification, giving each row's binding its
 * item and the listener passed at construction. This adapter sets no click handler itself, so
 * clicks depend on what the layout does with the listener variable.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.adapters.BaseListAdapter.BindingViewHolder
import com.priteno.model.NotificationSettingListItem

class NotificationSettingAdapter(
    private val listener: NotificationSettingListener
) : BaseListAdapter<NotificationSettingListItem>() {
    interface NotificationSettingListener {
        fun onNotificationSettingClick(item: NotificationSettingListItem)
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_settings_notification, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The row is read by bindingAdapterPosition, not by the position argument.
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.listener, listener)
        holder.binding?.setVariable(BR.item, item)
    }
}
