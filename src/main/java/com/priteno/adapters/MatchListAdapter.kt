/*
 * Shows match entries in a RecyclerView, binding each row to a MatchListItemViewModel built from
 * its item and sending taps to the supplied listener. A tap on the row's click area reports the
 * item's profile and its empty drawable, and a tap on the footer reports the whole item.
 * submitList diffs the current rows against the new ones with the callback nested in
 * ChatMatchesAdapter, swaps the backing list's contents, then dispatches the computed changes.
 */
package com.priteno.adapters

import com.priteno.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.StoriesBinding2
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.profile.Profile
import com.priteno.viewmodels.MatchListItemViewModel

class MatchListAdapter(val clickListener: MatchListClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<MatchListItem> = ArrayList()

    fun submitList(newItems: List<MatchListItem>) {
        // calculateDiff runs right away while items still holds the old rows; the callback is
        // given this same list object, which is cleared below, so the diff must be computed first.
        val diffCallback = ChatMatchesAdapter.MatchDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback, true)
        items.clear()
        items.addAll(newItems)
        // Dispatched only after items holds the new rows, so any rebind it triggers reads the new
        // contents.
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MatchListViewHolder
        val item = items[vh.bindingAdapterPosition]
        val ui = MatchListItemViewModel(vh.itemView.context, item)
        // binding is null when the row view has no data-binding layout; then nothing is bound and
        // neither click handler is set.
        vh.binding?.setVariable(92, ui)

        // Both handlers are set again on every bind, so each one reports the item that is bound to
        // the row at that moment.
        vh.binding?.clickArea?.setOnClickListener{clickListener.onProfileClicked(item.profile, item.emptyDrawable)}
        vh.binding?.footer?.setOnClickListener{clickListener.onActionClicked(item)}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.matches_list_item, parent, false)
        return MatchListViewHolder(view)
    }

    class MatchListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: StoriesBinding2? = DataBindingUtil.bind(itemView)
    }

    interface MatchListClickListener {
        fun onProfileClicked(profile: Profile, emptyDrawable: Int?)
        fun onActionClicked(item: MatchListItem)
    }
}
