/*
 * Picks the item layout by question type and attaches a QuestionItemClickListener to each bound
 * row. getItemViewType returns 2 for QUESTION_GIRL_4 answers, which createItemView inflates as the
 * choice layout. Every other answer returns 1 and gets the plain quiz answer layout.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.R
import com.priteno.viewmodels.logic.AiLogicBase

class QuestionAdapter: QuizAnswerAdapter(){
    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(
            if(viewType == 1)
                R.layout.item_quiz_answer
            else
                R.layout.item_choice_quiz_answer,
            parent,
            false
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The base binding runs first, so the click listener is attached on top of whatever it
        // set.
        super.onBindViewHolder(holder, position)
        val item = AdapterUtils.getItemAtPosition(holder, items, "get(...)") as QuizAnswerItem
        if (holder.binding != null){
            holder.itemView.setOnClickListener(QuestionItemClickListener(this, item, holder))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].let { item ->
            if (item.quizAnswer.quizQuestion == AiLogicBase.QuizQuestion.QUESTION_GIRL_4) 2 else 1
        }
    }
}
