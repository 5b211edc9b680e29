/*
 * Shows survey answers as photo cards and reports the current selection after each tap. With
 * multiSelect true, a tap keeps only the tapped answer, a second tap on the same row clears it,
 * and all rows are redrawn. With multiSelect false, each tap flips only the tapped card and adds
 * or removes its answer, so several answers can be held. Card height depends on how many answers
 * there are.
 */
package com.priteno.adapters

import androidx.databinding.ObservableBoolean
import com.priteno.R
import com.priteno.server.model.SurveyListResponse
import com.priteno.utils.ScreenUtils
import com.priteno.viewmodels.OptionCardState
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

class SurveyAnswerAdapter(
    private val multiSelect: Boolean,
    private val selectionListener: (ArrayList<SurveyListResponse.SurveyAnswer>) -> Unit
) : BaseListAdapter<SurveyListResponse.SurveyAnswer>() {

    /**
     * -1 means no row. Otherwise this is the last tapped row, the only one bound as selected.
     */
    private var selectedPosition = -1
    private val selectedAnswers = arrayListOf<SurveyListResponse.SurveyAnswer>()

    private fun toggleSelection(it: BaseListAdapter.BindingViewHolder, vm: OptionCardState) {
        // True when the same row is tapped twice in a row.
        val selected = selectedPosition == it.bindingAdapterPosition
        selectedPosition = it.bindingAdapterPosition
        val cardSelected = !vm.isSelected.get()
        vm.isSelected.set(cardSelected)
        if (multiSelect) {
            // For example, tapping row 2 and then row 2 again makes the second tap reset
            // selectedPosition to -1 and empty the answers.
            if (selected) {
                selectedPosition = -1
                selectedAnswers.clear()
            } else
                selectedAnswers.apply {
                    clear()
                    add(items[it.bindingAdapterPosition])
                }
            // The Unit payload marks a partial change; rebinding every row turns off the card that
            // was picked before.
            notifyItemRangeChanged(0, itemCount, Unit)
        } else {
            // In this branch answers build up in tap order, and a second tap on a card takes its
            // answer out.
            if (cardSelected)
                selectedAnswers.add(items[it.bindingAdapterPosition])
            else
                selectedAnswers.remove(items[it.bindingAdapterPosition])
        }
        // The same list object is passed on every call, and later taps change it.
        selectionListener.invoke(selectedAnswers)
    }

    override fun createItemView(parent: ViewGroup, position: Int): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.item_survey_answer_photo_choice, parent, false)
    }

    override fun onBindViewHolder(holder: BaseListAdapter.BindingViewHolder, position: Int) {
        holder.itemView.apply {
            // More than three answers use multiline cards with height 0. Two answers use width/4.4
            // rounded, so a width of 1080 gives 245. Three answers use width/7, so 1080 gives 154.
            // Any other count gives 0.
            val multiline = items.size > 3
            val height = when (items.size) {
                2 -> (ScreenUtils.screenWidth(context) / 4.4).roundToInt()
                3 -> ScreenUtils.screenWidth(context) / 7
                else -> 0
            }
            val vm = OptionCardState(
                multiline,
                height,
                items[position].title,
                multiSelect,
                items[position].image.orEmpty(),
                ObservableBoolean(selectedPosition == holder.bindingAdapterPosition),
                ObservableBoolean(selectedAnswers.isNotEmpty())
            )
            // Skipped when the row has no binding.
            holder.binding?.setVariable(92, vm)
            // The handler captures this vm, so a toggle flips the same state object that was
            // handed to the binding.
            holder.itemView.setOnClickListener { toggleSelection(holder, vm) }
        }
    }
}
