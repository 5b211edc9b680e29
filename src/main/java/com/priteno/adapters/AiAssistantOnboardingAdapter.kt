/*
 * Builds an onboarding list with three row layouts: single-choice question rows that inflate their
 * answers into a container, two-answer avatar rows with toggleable selection, and a final step
 * that plays an animation loaded from a URL. Outcomes reach the caller through onItemClicked: a
 * tapped question answer, the selected answer of a group when its footer is tapped, or null when
 * the last step's title is tapped. Selection lives in each AnswerSelection's ObservableBoolean,
 * which the avatar layout binds to as selectionLeft and selectionRight.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.ItemAiAssistentAvatarBinding
import com.priteno.databinding.ItemAiLastStepLayoutBinding
import com.priteno.databinding.ItemAiSingleSelectStepBinding
import com.priteno.viewmodels.PromoViewModel

class AiAssistantOnboardingAdapter(
    private val onItemClicked:(PromoViewModel.IconModel?) -> Unit = {}
): BaseListAdapter<AiAssistantOnboardingAdapter.AiOnboardingItem>() {

    // Picks the layout from getItemViewType: 1 is the avatar row, 2 the last step, anything else
    // the single-select step; inflating without attaching lets the RecyclerView add the view
    // itself.
    override fun createItemView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(
        when (viewType) {
            1 -> R.layout.item_ai_assistent_avatar
            2 -> R.layout.item_ai_last_step_layout
            else -> R.layout.item_ai_single_select_step
        },
        parent,
        false
    )

    override fun onBindViewHolder(
        holder: BaseListAdapter.BindingViewHolder,
        position: Int
    ) {
        // The first two branches dispatch on the item's class, while the last-step branch checks
        // the view type instead.
        when (val item = items[position]) {
            is QuestionItem -> {
                val binding = (holder.binding as ItemAiSingleSelectStepBinding)
                binding.setVariable(BR.title, holder.itemView.context.getString(item.titleRes))
                val answers = item.answers
                val layout = binding.listView.apply {
                    // Recycled holders still hold answer rows from their previous binding, so the
                    // container is emptied first; otherwise answers would pile up on each rebind.
                    removeAllViews()
                }
                // One item_info row per answer, full width, and a tap reports that exact answer
                // without any selection step.
                answers.forEach { answer ->
                    val answerView = View.inflate(
                        layout.context,
                        R.layout.item_info,
                        null
                    )
                    answerView.setOnClickListener {
                        onAnswerClick(answer)
                    }
                    val iconView = answerView.findViewById<ImageView>(R.id.icon)
                    iconView.setImageResource(answer.drawableId)
                    val textView = answerView.findViewById<TextView>(R.id.label)
                    textView.text = answerView.context.getString(answer.textStyle.textId)
                    layout.addView(answerView,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }
            is AnswerGroupItem -> {
                (holder.binding as ItemAiAssistentAvatarBinding).footerFrame.setOnClickListener { onQuestionClick(item) }
                // Assumes the group holds at least two answers: index 0 binds to the left option
                // and index 1 to the right.
                holder.binding.setVariable(BR.selectionLeft, item.answers[0])
                holder.binding.setVariable(BR.selectionRight, item.answers[1])

                (holder.binding as ItemAiAssistentAvatarBinding).avatarFrame.setOnClickListener(SelectFirstOptionListener(holder))
                (holder.binding as ItemAiAssistentAvatarBinding).badgeFrame.setOnClickListener(SelectSecondOptionListener(holder))
            }
            else -> if (getItemViewType(position) == 2) {
                (holder.binding as ItemAiLastStepLayoutBinding).title.setOnClickListener { onSkipClick() }
                (items[position] as AiOnboardingLastStep).text?.let {
                    (holder.binding as ItemAiLastStepLayoutBinding).animation
                        .apply {
                            // The animation is loaded only when text is non-null, and text is used
                            // as the animation URL.
                            setAnimationFromUrl(it)
                            playAnimation()
                        }
                }
            }
        }
    }

    // Position decides before class: the last position is always type 2, so with five items
    // position 4 gets 2 whatever it holds; among the rest, AnswerGroupItem gets 1 and all others
    // 0.
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            position == getItemCount() - 1 -> 2
            item is AnswerGroupItem -> 1
            else -> 0
        }
    }

    private fun onQuestionClick(item: AiOnboardingItem) {
        when(item) {
            is AnswerGroupItem -> {
                // Takes the first answer whose flag is set; with nothing selected the callback
                // receives null, the same value a skip sends.
                val answer = item.answers.firstOrNull { it.selected.get() }?.answer
                onItemClicked(answer)
            }
            else -> {}
        }
    }

    // Null is the value that stands for skipping the onboarding.
    private fun onSkipClick() {
        onItemClicked(null)
    }

    private fun onAnswerClick(answer: PromoViewModel.IconModel) {
        onItemClicked(answer)
    }

    // Marks answer [index] of the clicked two-answer group as the chosen one.
    private fun selectAnswer(holder: BaseListAdapter.BindingViewHolder, index: Int) {
        (items[holder.bindingAdapterPosition] as AnswerGroupItem).answers.forEachIndexed { i, answer -> answer.selected.set(i == index) }
    }

    // Keeps the holder and reads bindingAdapterPosition at click time, so the click targets the
    // holder's current position, not the position at bind time.
    inner class SelectFirstOptionListener(private val holder: BaseListAdapter.BindingViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) = selectAnswer(holder, 0)
    }

    inner class SelectSecondOptionListener(private val holder: BaseListAdapter.BindingViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) = selectAnswer(holder, 1)
    }

    // Empty base type that only marks which rows belong to this adapter.
    open class AiOnboardingItem
    class QuestionItem(
        val titleRes: Int,
        val answers: List<PromoViewModel.IconModel>,
    ): AiOnboardingItem()
    class AnswerGroupItem(
        val answers: List<AnswerSelection>
    ): AiOnboardingItem()
    class AiOnboardingLastStep(
        var text: String? = null
    ): AiOnboardingItem()

    // selected starts false, so no option is chosen until an avatar or badge tap sets one.
    class AnswerSelection(
        val answer: PromoViewModel.IconModel,
        val selected: ObservableBoolean = ObservableBoolean()
    )
}
