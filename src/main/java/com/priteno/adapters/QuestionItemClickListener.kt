/*
 * Handles taps on quiz answers in two modes that depend on the adapter's spanCount. When spanCount
 * is above 1, a tap toggles the answer, and new selections are capped at spanCount. When spanCount
 * is 1 or less, a tap selects the answer only if no other answer is selected yet. After either
 * mode, payload notifications fade the rows.
 */
package com.priteno.adapters

import android.view.View

class QuestionItemClickListener(
    val adapter: QuestionAdapter,
    val item: QuizAnswerAdapter.QuizAnswerItem,
    val holder: BaseListAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Binding variable 40 holds the selection state, 3 receives the item's alpha
        if (adapter.spanCount>1){
            if (item.selected){
                item.selected = false
                holder.binding?.setVariable(40, false)
            } else if(adapter.items.filter { it.selected }.size < adapter.spanCount){
                item.selected = true
                holder.binding?.setVariable(40, true)
                holder.binding?.setVariable(3, 1f)
                adapter.animatePress(holder.itemView)
            }
        } else if(!item.selected) {
            if (!adapter.items.any{it.selected}){
                holder.binding?.setVariable(40, true)
                holder.binding?.setVariable(3, 1f)
                adapter.items.firstOrNull{it.selected}?.selected = false
                item.selected = true
                adapter.animatePress(holder.itemView)
            }
        }
        // With no selection, every row gets the show payload. Otherwise, only the unselected rows
        // get the hide payload.
        if (adapter.items.filter { it.selected }.isEmpty())
            adapter.items.indices.forEach { adapter.notifyItemChanged(it, "payload_alpha_show") }
        else
            adapter.items.indices.forEach { if (!adapter.items[it].selected) adapter.notifyItemChanged(it, "payload_alpha_hide") }
    }
}
