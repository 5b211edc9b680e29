/*
 * Lists the reactions that have a Lottie asset, inflating each row from the layout id given to the
 * constructor and reporting taps through OnReactionClickListener. The list is filled once, at
 * construction, in the enum's declared order. Binding sets the asset and, for text rows, the
 * reaction's name.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.priteno.BR
import com.priteno.model.enums.ReactionItem

class ReactionAdapter(val listener: OnReactionClickListener, private val layoutId: Int) : BaseListAdapter<ReactionItem>() {

    init {
        // Reactions without an asset name are left out of the list.
        items.addAll(ReactionItem.values().filter { it.lottieAsset.isNotEmpty() })
    }

    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        holder.itemView.setOnClickListener { listener.onReactionSelected(item) }
        // A row that is a plain shape (no animation art) shows the reaction's word on it.
        (holder.itemView as? TextView)?.text = item.analyticsName
        holder.binding?.setVariable(BR.lottie, item.lottieAsset)
    }

    /**
     * A fun interface has a single method, so callers can pass a lambda.
     */
    fun interface OnReactionClickListener {
        fun onReactionSelected(reaction: ReactionItem)
    }
}
