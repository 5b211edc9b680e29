/*
 * Shows quiz answer options in the item_answer_quarter layout, reusing QuizAnswerAdapter's binding
 * and adding a click listener to each row. The listener gets this adapter and the holder, so it
 * can check every answer's selection and update the tapped row.
 */
package com.priteno.adapters

import android.view.View
import android.view.ViewGroup
import com.priteno.R

/**
 * Adapter for quiz answer options
 */
class AnswerOptionAdapter : QuizAnswerAdapter() {

    /** Inflate item view by layout id*/
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return ViewInflater2.inflate3(parent, "parent", R.layout.item_answer_quarter, parent, false, "inflate(...)")
    }

    override fun onBindViewHolder(holder: BaseListAdapter.BindingViewHolder, position: Int) {
        // The base binding runs first; the click listener is then added on top of it.
        super.onBindViewHolder(holder, position)
        val item = AdapterUtils.getItemAtPosition(holder, items, "get(...)") as QuizAnswerItem
        // The listener is attached only when the holder has a binding, since the click updates
        // binding variables.
        holder.binding?.let { _ ->
            holder.itemView.setOnClickListener(
                AnswerOptionClickListener(
                    item,
                    this,
                    holder
                )
            )
        }
    }
}
