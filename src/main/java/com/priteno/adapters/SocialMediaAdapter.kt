/*
 * Shows social media entries by image URL and forwards taps to a SocialMediaClickListener. The
 * items property is backed by items2, one ArrayList kept for the adapter's lifetime; each
 * assignment diffs, then copies the new contents into it. Entries equal to
 * SocialMedia.EMPTY_SOCIAL_MEDIA show a placeholder background and take no clicks.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.priteno.BR
import com.priteno.R
import com.priteno.server.model.social.SocialMedia

class SocialMediaAdapter(private val clickListener: SocialMediaClickListener) : BaseListAdapter<SocialMedia>() {
    private var items2: ArrayList<SocialMedia> = ArrayList()
    override fun createItemView(group: ViewGroup, viewType: Int): View =
        LayoutInflater.from(group.context).inflate(R.layout.social_media_item, group, false)

    override var items: ArrayList<SocialMedia>
        get() = items2
        set(value) {
            // The diff must run before items2 is cleared, because the callback holds items2 itself
            // as the old list; clearing first would diff against an empty list. addAll copies the
            // elements, so later changes to the caller's list do not reach the adapter.
            val diffUtils = DiffUtil.calculateDiff(SocialMediaDiffCallback(items2, value), true)
            items2.clear()
            items2.addAll(value)
            diffUtils.dispatchUpdatesTo(this)
        }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items2[position]
        if (item == SocialMedia.EMPTY_SOCIAL_MEDIA) {
            holder.binding?.setVariable(BR.presentBackground, true)
            // The listener is cleared because a recycled holder may still carry one set for a real
            // entry.
            holder.itemView.setOnClickListener(null)
        } else {
            holder.binding?.setVariable(BR.presentBackground, false)
            holder.binding?.setVariable(BR.imageUrl, item.url)
            holder.itemView.setOnClickListener { clickListener.onSocialMediaClicked(item) }
        }
    }

    class SocialMediaDiffCallback(
        private val oldList: List<SocialMedia>,
        private val newList: List<SocialMedia>
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by mediaId. Content is compared with SocialMedia's equals, so a
            // changed entry with the same id is rebound in place.
            return oldList[oldItemPosition].mediaId == newList[newItemPosition].mediaId
        }

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    interface SocialMediaClickListener {
        fun onSocialMediaClicked(media: SocialMedia)
    }
}
