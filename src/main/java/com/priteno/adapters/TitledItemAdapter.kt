/*
 * Shows TitledItem rows, each holding an id and a title, in the feedback-reason layout, and passes
 * a tapped row to the lambda given to the constructor. Each bind installs a fresh
 * FilterClickListener holding that row's item, so a rebound row reports its new item rather than
 * an earlier one.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R

class TitledItemAdapter(private val listener: (TitledItem) -> Unit) : BaseListAdapter<TitledItemAdapter.TitledItem>() {
    override fun createItemView(parent: ViewGroup, viewType: Int): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_feedback_reason, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        holder.itemView.setOnClickListener(
            FilterClickListener(
                this,
                item
            )
        )
        holder.binding?.setVariable(BR.item, item)
    }

    private class FilterClickListener(private val adapter: TitledItemAdapter, private val item: TitledItem) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.listener.invoke(item)
        }
    }

    class TitledItem(val id: String, val title: String)
}
