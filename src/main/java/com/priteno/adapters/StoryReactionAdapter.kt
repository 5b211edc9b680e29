/*
 * Lists viewers' reactions to a story using a layout chosen by the caller. Assigning items diffs
 * the old list against the new one by id and by four user fields, copies the new entries in and
 * sends the changes. Binding gives each row a StoryReactionUiState and a click listener that opens
 * the reacting user's profile.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.priteno.BR
import com.priteno.server.model.story.StoryViewReaction
import com.priteno.viewmodels.StoryReactionUiState

class StoryReactionAdapter(private val layoutRes: Int) : BaseListAdapter<StoryViewReaction>() {

    override var items = ArrayList<StoryViewReaction>()
        set(value) {
            // The same list assigned back already holds the caller's changes, which no diff can
            // find, so every row is redrawn.
            if (value === field) {
                notifyDataSetChanged()
                return
            }
            // The diff has to run before field is cleared, since the callback holds field by
            // reference. Value is then copied, so later edits to the caller's list need another
            // assignment.
            val diffResult = DiffUtil.calculateDiff(StoryReactionDiffCallback(field, value))
            field.clear()
            field.addAll(value)
            diffResult.dispatchUpdatesTo(this)
        }

    override fun createItemView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val reaction = this.items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.reactionViewModel, StoryReactionUiState(reaction, holder.itemView.context))
        holder.itemView.setOnClickListener(StoryViewReactionClickListener(reaction))
    }

    class StoryReactionDiffCallback(private val old: List<StoryViewReaction>,
                                    private val new: List<StoryViewReaction>) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition].id == new[newItemPosition].id

        /**
         * A row is rebound only when its id, screen name, photo id, story count or viewed-story
         * count differs. Changes to any other field leave the row as it was.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                old[oldItemPosition].id == new[newItemPosition].id &&
                        old[oldItemPosition].userData.screenname == new[newItemPosition].userData.screenname &&
                        old[oldItemPosition].userData.photoId == new[newItemPosition].userData.photoId &&
                        old[oldItemPosition].userData.storiesCount == new[newItemPosition].userData.storiesCount &&
                        old[oldItemPosition].userData.viewedStoriesCount == new[newItemPosition].userData.viewedStoriesCount
    }
}
