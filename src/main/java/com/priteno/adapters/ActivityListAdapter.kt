/*
 * Shows a list of activity summaries in a RecyclerView, all rendered from one data-bound layout.
 * Callers push a new list through submitItems, which runs DiffUtil against the current list with
 * ActivityDiffCallback and dispatches only the changed rows. Each bound row gets a
 * SummaryClickListener that routes taps back through the adapter. The adapter forwards a tap to
 * the registered ActivityClickListener only when the tapped entry is an ActivityListItem.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R
import com.priteno.model.activity.ActivityListItem
import com.priteno.model.activity.ItemSummaryBase
import com.priteno.viewmodels.ActivityItemClickListener

class ActivityListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list currently shown; submitItems replaces it as a whole, and nothing here changes it in
     * place.
     */
    private var items: List<ItemSummaryBase> = listOf()
    private var activityClickListener: ActivityClickListener? = null

    fun submitItems(value: List<ItemSummaryBase>) {
        // The diff must be computed against the old list before items is reassigned; passing true
        // also lets DiffUtil report moved rows.
        val diffUtil = DiffUtil.calculateDiff(ActivityDiffCallback(items, value), true)
        items = value
        // Updates are dispatched after the assignment, so getItemCount already returns the new
        // size when the change notifications reach the RecyclerView.
        diffUtil.dispatchUpdatesTo(this)
    }

    fun setActivityListener(listener: ActivityItemClickListener?) {
        activityClickListener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id is just the row position, so it changes whenever an item moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    // All items share one view type; the activity type is read but not used.
    override fun getItemViewType(position: Int): Int {
        items[position].activityType
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ActivityViewHolder
        // Reads the row through the holder's current binding position and pushes it into the
        // layout's summary variable.
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.summary, item)
        holder.itemView.setOnClickListener(SummaryClickListener(item, this))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ActivityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.activity_list_item, parent, false))

    class ActivityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * Only ActivityListItem taps reach the listener; any other summary type is ignored, and
     * nothing happens while no listener is set.
     */
    private fun dispatchClick(item: ItemSummaryBase, adapter: ActivityListAdapter) {
        when(item) {
            is ActivityListItem -> adapter.activityClickListener?.onActivityClicked(item)
        }
    }

    private class SummaryClickListener(private val item: ItemSummaryBase, private val adapter: ActivityListAdapter) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.dispatchClick(item, adapter)
        }
    }

    class ActivityDiffCallback(private val oldItems: List<ItemSummaryBase>, private val newItems: List<ItemSummaryBase>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        /**
         * DiffUtil asks this only for pairs already matched by areItemsTheSame. It requires the
         * same profile id and activity type, then an equal empty drawable, blur flag, and activity
         * new flag and time; for example, a change in activity time alone makes the row rebind in
         * place.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            val sameItems = oldItem is ActivityListItem
                    && newItem is ActivityListItem
                    && oldItem.profile.id == newItem.profile.id
                    && oldItem.activityType == newItem.activityType
            val sameValues = sameItems
                    && oldItem.profile.activity.isNew == newItem.profile.activity.isNew
                    && oldItem.profile.activity.time == newItem.profile.activity.time
            return sameItems
                    && oldItem.emptyDrawable == newItem.emptyDrawable
                    && oldItem.needBlur == newItem.needBlur
                    && sameValues
        }

        /**
         * Only ActivityListItem pairs that are equal count as the same item; any other summary
         * type never matches, so DiffUtil treats it as removed and reinserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]
            return oldItem is ActivityListItem
                    && newItem is ActivityListItem
                    && oldItem == newItem
        }
    }

    interface ActivityClickListener {
        fun onActivityClicked(item: ActivityListItem)
    }
}
