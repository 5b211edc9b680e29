/*
 * Base for quiz answer lists: binds each answer's image, text, selected flag and alpha, and
 * animates presses. A press scales the view up to 1.1 and runs ClearClickableRunnable at the
 * start; ItemScaleRunnable then scales it back and calls notifySelectionChanged, which restores
 * clickability and reports all selected items to onSelectionChanged. Alpha payloads dim or restore
 * a row without a full rebind.
 */
package com.priteno.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.viewmodels.logic.AiLogicBase

abstract class QuizAnswerAdapter : BaseListAdapter<QuizAnswerAdapter.QuizAnswerItem>() {
    var spanCount = 1
    var onSelectionChanged: (List<QuizAnswerItem>) -> Unit = {}

    fun animatePress(itemView: View) {
        // Pivoting at the centre makes the view grow evenly around its middle.
        itemView.pivotX = itemView.width / 2f
        itemView.pivotY = itemView.height / 2f
        itemView.animate()
            .scaleX(1.1f)
            .scaleY(1.1f)
            .setDuration(200)
            .withStartAction(ClearClickableRunnable(itemView))
            .withEndAction(ItemScaleRunnable(itemView, this))
            .start()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.apply {
            setVariable(BR.image, item.quizAnswer.drawableId)
            // A textId of 0 means there is no string resource, so the raw text is shown.
            setVariable(BR.text, if (item.quizAnswer.textId == 0)
                item.quizAnswer.text
            else holder.itemView.context.getString(item.quizAnswer.textId))
            setVariable(BR.selected, item.selected)
            setVariable(BR.alpha, 1f)
        }
    }

    class QuizAnswerItem(
        val quizAnswer: AiLogicBase.QuizAnswer,
        var selected: Boolean = false
    )

    companion object {
        fun notifySelectionChanged(itemView: View, adapter: QuizAnswerAdapter) {
            itemView.isClickable = true
            adapter.onSelectionChanged.invoke(adapter.items.filter { it.selected })
        }
    }

    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        // The hide payload also clears the selected binding flag. Any other payload falls through
        // to the base class.
        if (payloads.contains("payload_alpha_hide")) {
            holder.binding?.setVariable(BR.selected, false)
            holder.itemView.alpha = 0.4f
        } else if (payloads.contains("payload_alpha_show"))
            holder.itemView.alpha = 1f
        else super.onBindViewHolder(holder, position, payloads)
    }
}
