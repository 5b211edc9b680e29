/*
 * Lists ScammerUser rows through data binding and refreshes them with DiffUtil, so only rows that
 * changed are updated. Rows count as the same user when their id matches, and their content counts
 * as unchanged when location and photoUrl match, so edits to any other field don't rebind a row.
 */
package com.priteno.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.priteno.BR
import com.priteno.R
import com.priteno.model.ScammerUser

/**
 * Adapter for scammer user accounts
 */
class ScammerUserAdapter : BaseListAdapter<ScammerUser>() {

    /**
     * A mutable list updated in place, so the reference that updateItems captures as the old list
     * is this same object.
     */
    override var items: ArrayList<ScammerUser> = ArrayList()

    /** Inflate item view by layout id*/
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return ViewInflater2.inflate3(parent, "parent", R.layout.item_scammer_user, parent, false, "inflate(...)")
    }

    override fun onBindViewHolder(
        holder: BaseListAdapter.BindingViewHolder,
        position: Int
    ) {

        val scammerUser = AdapterUtils.getItemAtPosition(holder, items, "get(...)") as ScammerUser
        val binding = holder.binding
        binding?.setVariable(BR.item, scammerUser)

        holder.itemView.setOnClickListener { }
    }

    /** Replaces adapter content with the new list */
    fun updateItems(newAccounts: ArrayList<ScammerUser>) {

        val oldAccounts = items
        if (oldAccounts.size == 0) {

            items.addAll(newAccounts)
            notifyDataSetChanged()

        }

        // The diff has to be computed before items is cleared: oldAccounts points at the same
        // list, so clearing first would leave the diff nothing to compare against.
        val diffCallback = DiffCallback()
            .apply { setLists(oldAccounts, newAccounts) }
        // Passing false turns off move detection, so a reordered row shows up as a remove plus an
        // insert.
        val diffResult = DiffUtil.calculateDiff(diffCallback, false)
        items.clear()
        items.addAll(newAccounts)
        diffResult.dispatchUpdatesTo(this@ScammerUserAdapter)

    }


    /** Compares two lists for difference*/
    class DiffCallback : DiffUtil.Callback() {

        /**
         * These lists are read only by the size and compare callbacks, during calculateDiff.
         */
        private var oldList = ArrayList<ScammerUser>()
        private var newList = ArrayList<ScammerUser>()

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /** Checks whether objects are the same */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val scammerOld = oldList[oldItemPosition]
            val scammerNew = newList[newItemPosition]

            return scammerOld.id == scammerNew.id
        }

        /** Compares content to find difference between items */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val scammerOld = oldList[oldItemPosition]
            val scammerNew = newList[newItemPosition]

            return scammerOld.location == scammerNew.location &&
                    scammerOld.photoUrl == scammerNew.photoUrl
        }

        /**
         * Keeps the given references rather than copies, so the lists must stay unchanged until
         * calculateDiff returns.
         */
        fun setLists(oldList: ArrayList<ScammerUser>, newList: ArrayList<ScammerUser>) {
            this.oldList = oldList
            this.newList = newList
        }
    }
}
