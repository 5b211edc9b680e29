/*
 * Shows social media entries in rows and passes each row click, with the clicked entry, to the
 * supplied listener.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priteno.BR
import com.priteno.R
import com.priteno.server.model.social.SocialMedia

class SocialMediaAdapter3(private val clickListener: SocialMediaAdapter.SocialMediaClickListener) :
    BaseListAdapter<SocialMedia>() {

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.social_media_item, parent, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = items[position]
        // Only the item's url is bound, as BR.imageUrl.
        holder.binding?.setVariable(BR.imageUrl, item.url)
        // The listener captures the item itself rather than the position, so a click reports the
        // entry bound at that moment.
        holder.itemView.setOnClickListener {
            clickListener.onSocialMediaClicked(item)
        }
    }
}
