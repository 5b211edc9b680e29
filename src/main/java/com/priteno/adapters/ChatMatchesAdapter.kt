/*
 * Shows up to 20 match rows in a RecyclerView. Banner items use one layout and every other
 * MatchItem uses another. A new list is set through itemsList, which diffs the first 20 old and
 * new items with MatchDiffCallback and dispatches the changes; the getter returns the backing list
 * itself. Each full bind builds a fresh view model for the row's data binding and attaches a click
 * listener that passes the item to the MatchClickListener given to the constructor. Payload binds
 * only recolor a list row's status or redraw a banner's image and count text.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.StoriesItemBinding4
import com.priteno.databinding.ViewModelImageLabelBinding
import com.priteno.server.model.likebook.MatchBannerItem
import com.priteno.server.model.likebook.MatchItem
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.viewmodels.MatchBannerViewModel
import com.priteno.viewmodels.MatchListItemViewModel

class ChatMatchesAdapter(private val itemClickListener: MatchClickListener) :
    RecyclerView.Adapter<ChatMatchesAdapter.MatchViewHolder>() {

    companion object {
        private const val MATCH_ITEM = 0
        private const val MATCH_ITEM_PRIORITY = 1

        /**
         * Items past this cap are kept in items but never shown: with 25 items, getItemCount
         * returns 20 and the diff compares only those same 20.
         */
        private const val MAX_ITEMS = 20
    }


    /**
     * Holds every item given to itemsList, including those beyond MAX_ITEMS; the bind methods
     * index into it directly by position.
     */
    private val items = mutableListOf<MatchItem>()

    var itemsList: List<MatchItem>
        set(value) {
            // The callback compares only the rows shown, capped at MAX_ITEMS, so its updates match
            // getItemCount. calculateDiff runs synchronously and reads the old list at this
            // point.
            val diffCallback = MatchDiffCallback(items.take(MAX_ITEMS), value.take(MAX_ITEMS))
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback, true)

            // The list is swapped after the diff is computed but before it is dispatched, so the
            // adapter already reports the new size when RecyclerView applies the updates.
            items.clear()
            items.addAll(value)

            diffResult.dispatchUpdatesTo(this)
        }
        get() = items

    interface MatchClickListener {
        fun onListItemClicked(item: MatchListItem)
        fun onBannerItemClicked(item: MatchBannerItem)
    }

    override fun getItemCount(): Int {
        return minOf(items.size, MAX_ITEMS)
    }

    /**
     * Banner items map to type 1 and everything else to 0; onCreateViewHolder picks its layout
     * from these same constants.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is MatchBannerItem) MATCH_ITEM_PRIORITY else MATCH_ITEM
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]

        // A row is bound only when the holder class and the item class agree; otherwise neither a
        // view model nor a click listener is set on it.
        when {
            holder is MatchViewHolder.MatchListViewHolder && item is MatchListItem -> {
                holder.binding?.setVariable(
                    BR.viewModel, MatchListItemViewModel(
                        holder.itemView.context,
                        item
                    )
                )

                // Setting a listener on every bind replaces the one left behind by the item a
                // recycled view showed before.
                holder.itemView.setOnClickListener(this.MatchItemClickListener(item))
            }

            holder is MatchViewHolder.BannerViewHolder && item is MatchBannerItem -> {
                holder.binding?.setVariable(
                    BR.viewModel, MatchBannerViewModel(
                        holder.itemView.context,
                        item
                    )
                )

                holder.itemView.setOnClickListener(this.MatchItemSecondaryClickListener(item))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        return when (viewType) {
            MATCH_ITEM_PRIORITY -> {
                MatchViewHolder.BannerViewHolder(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.matches_banner_item, parent, false)
                )
            }

            else -> {
                MatchViewHolder.MatchListViewHolder(
                    LayoutInflater
                        .from(parent.context)
                        .inflate(R.layout.matches_item, parent, false)
                )
            }
        }
    }

    /**
     * For a list row carrying the timer payload, only the status color is updated, from the view
     * model already bound. For a banner carrying the banner payload, its image and count text are
     * redrawn from the current item. Any other payload, including none, falls through to super,
     * which calls the full onBindViewHolder.
     */
    override fun onBindViewHolder(
        holder: MatchViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder is MatchViewHolder.MatchListViewHolder && payloads.contains("match_timer_payload")) {
            holder.binding?.viewModel?.let {
                holder.binding.statusText.setTextColor(it.getStatusBackgroundColor())
            }
        } else if (holder is MatchViewHolder.BannerViewHolder && payloads.contains("match_banner_payload")) {
            val newItem = items[position] as MatchBannerItem

            holder.binding?.let {
                it.image.setImageUrl(newItem.avatarUrl)
                it.title.text = String.format(
                    holder.itemView.context.getString(R.string.match_banner_count),
                    newItem.count
                )
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * An inner class, so onClick can reach the adapter's itemClickListener; it captures the item
     * at bind time.
     */
    private inner class MatchItemClickListener(val item: MatchListItem) : View.OnClickListener {
        override fun onClick(p0: View?) {
            itemClickListener.onListItemClicked(item)
        }
    }

    private inner class MatchItemSecondaryClickListener(val item: MatchBannerItem) : View.OnClickListener {
        override fun onClick(p0: View?) {
            itemClickListener.onBannerItemClicked(item)
        }
    }

    /**
     * Each subclass holds a nullable binding, so binds use safe calls and leave the row unchanged
     * when the binding is null.
     */
    sealed class MatchViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        class MatchListViewHolder(itemView: View) : MatchViewHolder(itemView) {
            val binding: StoriesItemBinding4? = DataBindingUtil.bind(itemView)
        }

        class BannerViewHolder(itemView: View) : MatchViewHolder(itemView) {
            val binding: ViewModelImageLabelBinding? = DataBindingUtil.bind(itemView)
        }
    }

    class MatchDiffCallback(
        private val old: List<MatchItem>,
        private val new: List<MatchItem>
    ) :
        DiffUtil.Callback() {

        override fun getOldListSize() = old.size

        override fun getNewListSize() = new.size

        /**
         * Any two banners count as the same item, a banner and a list item never do, and two list
         * items match on profile id.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (old[oldItemPosition] is MatchBannerItem
                && new[newItemPosition] is MatchBannerItem
            ) return true

            if (old[oldItemPosition] is MatchBannerItem
                && new[newItemPosition] is MatchListItem
                || old[oldItemPosition] is MatchListItem
                && new[newItemPosition] is MatchBannerItem
            ) return false

            val oldMatch = old[oldItemPosition] as MatchListItem
            val newMatch = new[newItemPosition] as MatchListItem

            return oldMatch.profile.id == newMatch.profile.id
        }

        /**
         * Only list items can have equal contents, so a pair of banners is always reported as
         * changed. List items must agree on id, user name, primary photo id, new flag, online
         * state and story fragments. For example, a match whose isOnline() flips from false to
         * true keeps its position but is rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if(old[oldItemPosition] !is MatchListItem) return false
            if(new[newItemPosition] !is MatchListItem) return false

            val oldMatch = old[oldItemPosition] as MatchListItem
            val newMatch = new[newItemPosition] as MatchListItem

            return oldMatch.profile.id == newMatch.profile.id
                    && oldMatch.profile.userName == newMatch.profile.userName
                    && oldMatch.profile.primaryPhoto?.id == newMatch.profile.primaryPhoto?.id
                    && oldMatch.profile.activity.isNew == newMatch.profile.activity.isNew
                    && oldMatch.profile.isOnline() == newMatch.profile.isOnline()
                    && oldMatch.story?.fragments == newMatch.story?.fragments
        }
    }
}
