/*
 * Pages through groups of social media entries: each row holds one List<SocialMedia> and shows it
 * through a nested SocialMediaAdapter grid. Setting items diffs the old groups against the new
 * ones with DiffCallback and then swaps the contents of items3, so only changed pages are redrawn.
 * A group counts as the same page when its mediaIds match in order, and as unchanged when the
 * lists are equal.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.priteno.R
import com.priteno.databinding.RecyclerListLayoutBinding
import com.priteno.server.model.social.SocialMedia
import com.priteno.toArrayList
import com.priteno.utils.GridSpacingDecoration2

class SocialMediaPageAdapter(private val clickListener: SocialMediaAdapter.SocialMediaClickListener) :
    BaseListAdapter<List<SocialMedia>>() {
    /**
     * Backing store for items; it is refilled in place and never replaced.
     */
    private val items3 = arrayListOf<List<SocialMedia>>()

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.social_media_page_item, parent, false)
    }

    override var items: ArrayList<List<SocialMedia>>
        get() = items3
        set(value) {
            // The diff has to run before clear because DiffCallback holds items3 itself; true
            // turns on move detection, so reordered pages are dispatched as moves.
            val diffResult = DiffUtil.calculateDiff(DiffCallback(items3, value), true)
            items3.clear()
            items3.addAll(value)
            diffResult.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item: List<SocialMedia> = items3[position]
        val binding = holder.binding as? RecyclerListLayoutBinding
        val recycler = binding?.recyclerView
        // Stops any running fling before the nested adapter is replaced.
        recycler?.stopScroll()
        // A fresh inner adapter on every bind means a recycled row never shows the previous page's
        // entries.
        val adapter = SocialMediaAdapter(clickListener)
        recycler?.adapter = adapter
        // Add the spacing decoration only once per recycled view
        if (recycler != null && recycler.itemDecorationCount == 0) recycler.addItemDecoration(
            GridSpacingDecoration2(holder.itemView.context, R.dimen.small_space, 3)
        )
        adapter.items = item.toArrayList()
    }

    class DiffCallback(
        private val oldItems: List<List<SocialMedia>>,
        private val newItems: List<List<SocialMedia>>
    ) : DiffUtil.Callback() {

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // List equality compares element by element with each SocialMedia's equals.
            return oldItems[oldItemPosition] == newItems[newItemPosition]
        }

        // Lists match when they hold the same media ids in the same order
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItemList = oldItems[oldItemPosition]
            val newItemList = newItems[newItemPosition]
            // Lists of different lengths never match. For example, ids [1,2] and [1,2] match,
            // while [1,2] and [2,1] do not.
            if (oldItemList.size == newItemList.size) {
                return oldItemList.withIndex()
                    .all { oldListItem -> oldListItem.value.mediaId == newItemList[oldListItem.index].mediaId }
            } else {
                return false
            }
        }
    }
}
