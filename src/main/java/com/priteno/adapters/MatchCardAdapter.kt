/*
 * Lists match cards. Each card is bound to a new ProfileNameViewModel built from the card and the
 * adapter-wide highlight flag, and a tap passes the card's MatchListItem to onCardClicked. Setting
 * items swaps in the whole list and redraws every row, with no diffing.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R
import com.priteno.server.model.likebook.MatchListItem
import com.priteno.viewmodels.ProfileNameViewModel

class MatchCardAdapter(
    private val highlight: Boolean,
    private val onCardClicked: (MatchListItem) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<MatchCardItem>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.matches_card_item, parent, false)
        return MatchViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast succeeds because onCreateViewHolder only creates MatchViewHolder.
        holder as MatchViewHolder
        val item = items[holder.bindingAdapterPosition]
        // A new view model is built on every bind, so rows share no view model and none is kept
        // when a row is rebound.
        holder.binding?.setVariable(BR.viewModel, ProfileNameViewModel(holder.itemView.context, item, highlight))
        holder.binding?.root?.setOnClickListener { onCardClicked(item.matchListItem) }
    }

    override fun getItemCount(): Int = items.size

    class MatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once when the holder is created and reused by every later bind.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
    }

    class MatchCardItem(val matchListItem: MatchListItem)
}
