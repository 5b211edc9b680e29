/*
 * Lists story fragments as cards and reports card taps by adapter position. setStories diffs the
 * new list against the stored copy, replaces that copy, and then dispatches the updates, so only
 * changed rows are notified. Items count as the same when their recordId matches.
 */
package com.priteno.adapters

import com.priteno.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.server.model.story.StoryFragment

class StoryFragmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val stories = arrayListOf<StoryFragment>()
    /**
     * Starts as a no-op handler, so a click before a callback is assigned does nothing.
     */
    var onItemClick: (Int) -> Unit = NoOpClickHandler

    private object NoOpClickHandler : (Int) -> Unit {
        override fun invoke(position: Int) {
            // do nothing
        }
    }

    fun setStories(newList: ArrayList<StoryFragment>) {
        // The diff must run before stories is cleared, because the callback holds this same list
        // as its old side. Updates are dispatched after the copy is replaced, so getItemCount
        // already reports the new size. Move detection is on.
        val result = DiffUtil.calculateDiff(StoryDiffCallback(stories, newList), true)
        stories.clear()
        stories.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return stories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoryViewHolder).run {
            binding?.setVariable(41, stories[bindingAdapterPosition])
            binding?.root?.setOnClickListener {
                // The position is read when the click happens, and NO_POSITION, as for a row being
                // removed, is ignored.
                val clickedPosition = bindingAdapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) onItemClick.invoke(clickedPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoryViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.story_card_item, parent, false)
        )
    }

    class StoryDiffCallback(
        private val oldList: List<StoryFragment>,
        private val newList: List<StoryFragment>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].recordId == newList[newItemPosition].recordId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Contents are compared by recordId alone, so a matching id always counts as
            // unchanged.
            return oldList[oldItemPosition].recordId == newList[newItemPosition].recordId
        }
    }

    class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }
}
