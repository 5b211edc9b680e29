/*
 * Shows activity notifications in a recycler list and adds one extra "see all" row after them when
 * there are two or more. The item count and view type methods work out from the list size which
 * rows exist. createItemView picks a layout for each type, and onBindViewHolder binds notification
 * rows and sends their clicks to the listener. Assigning items diffs the old list against the new
 * one, then dispatches the changes to the list.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.priteno.BR
import com.priteno.R
import com.priteno.model.activity.ActivityClickListener
import com.priteno.model.activity.ActivityNotification

class ActivityNotificationAdapter(private val listener: ActivityClickListener) :
    BaseListAdapter<ActivityNotification>() {

    /**
     * Backing list for all rows. The items getter returns a copy, so changing that copy leaves
     * this list as it is.
     */
    private var notifications = ArrayList<ActivityNotification>()

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(when (viewType) {
            ITEM_TYPE_NOTIFICATION -> R.layout.item_activity_notification
            ITEM_TYPE_SEE_ALL -> R.layout.item_activity_see_all
            else -> R.layout.menu_notification_toggle
        }, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        if (getItemViewType(position) == ITEM_TYPE_NOTIFICATION) {
            // Any position other than the see-all row is below notifications.size, so this index
            // is in range.
            val item = notifications[holder.bindingAdapterPosition]
            holder.binding?.setVariable(BR.activityNotification, item)
            // The click handler captures the item bound here, so the listener receives the type of
            // the notification the row shows.
            holder.itemView.setOnClickListener { listener.onActivityClick(item.type) }
        } else {
            holder.itemView.setOnClickListener { listener.onSeeAllClick() }
        }
    }

    // A trailing "see all" row is shown once there is more than one notification
    override fun getItemCount(): Int = if (notifications.size > 1) notifications.size + 1 else notifications.size

    /**
     * With 3 notifications the count is 4 and position 3 is the see-all row. With exactly 1
     * notification the count is 1, and no position is the see-all row.
     */
    override fun getItemViewType(position: Int): Int = if (notifications.size > 1 && position == notifications.size) ITEM_TYPE_SEE_ALL else ITEM_TYPE_NOTIFICATION

    override var items: ArrayList<ActivityNotification>
        get() = ArrayList(notifications)
        set(value) {
            // Diff against the current contents before clearing them, because clearing first would
            // leave nothing to compare.
            val diffResult = DiffUtil.calculateDiff(DiffCallback(notifications, value))
            // The contents are replaced in place, so the same list instance stays in use.
            notifications.clear(); notifications.addAll(value)
            diffResult.dispatchUpdatesTo(this)
        }

    class DiffCallback(private val old: List<ActivityNotification?>, private val new: List<ActivityNotification?>) :
        DiffUtil.Callback() {

        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        /**
         * Both checks use equals, so a notification whose fields change counts as one item removed
         * and another inserted, not as an update.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
    }

    private companion object {
        const val ITEM_TYPE_NOTIFICATION = 1
        const val ITEM_TYPE_SEE_ALL = 2
    }
}
