/*
 * Accepts only the first tap across all answers: it marks that answer selected, enables it at full
 * opacity and plays the press animation.
 */
package com.priteno.adapters

import android.view.View
import com.priteno.BR

class AnswerOptionClickListener(
    val item: QuizAnswerAdapter.QuizAnswerItem,
    val adapter: AnswerOptionAdapter,
    val holder: BaseListAdapter.BindingViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Once any answer in the adapter is selected, further taps do nothing, this one included.
        if (!item.selected && !adapter.items.any { it.selected }) {
            holder.binding?.setVariable(BR.isEnabled, true)
            holder.binding?.setVariable(BR.alpha, 1f)
            item.selected = true
            adapter.animatePress(holder.itemView)

        }
    }
}
