/*
 * Drives an endless banner carousel: it reports a huge row count and maps each position onto the
 * submitted list by modulo, so scrolling wraps through the banners. Banners with a badge placement
 * get view type 1 and the badge layout, whose frame and icon are filled from that placement. Each
 * method that indexes the list checks for an empty list first.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import com.priteno.R
import com.priteno.databinding.ImageCardBinding2
import com.priteno.adapters.BindingViewHolder

class BannerAdapter : ListAdapter<BannerItem, BindingViewHolder>(BannerDiffCallback) {

    // Endless list: positions wrap around the banners
    override fun getItemCount() =
        if (currentList.isEmpty()) 0 else Integer.MAX_VALUE

    override fun getItemViewType(position: Int): Int {
        return if (currentList.isEmpty()) 0 else {
            // Example: with 3 banners, position 7 reads banner 7 % 3 = 1, the second one; the row
            // is type 1 only if that banner has a badge placement.
            return when (getItem(position % currentList.size).badgeStyle) {
                null -> 0
                else -> 1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        when (viewType) {
            1 -> LayoutInflater.from(parent.context).inflate(R.layout.banner_photo_badge_item, parent, false)
            else -> LayoutInflater.from(parent.context).inflate(R.layout.banner_photo_item, parent, false)
        }
    )

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Returning early avoids a modulo by zero when no banners have been submitted.
        if (currentList.isEmpty()) return
        val imageView = holder.itemView.findViewById<AppCompatImageView>(R.id.bannerImageView)
        val item = getItem(position % currentList.size)
        imageView.setImageResource(item.imageRes)

        when (getItemViewType(position)) {
            1 -> {
                // Type 1 holders come from banner_photo_badge_item; this cast throws if that
                // layout's binding is any other class.
                val badgeBinding = holder.binding as ImageCardBinding2
                val badgeStyle = item.badgeStyle
                if (badgeStyle != null) {
                    badgeBinding.frameContainer.setBackgroundResource(badgeStyle.bgRes)
                    badgeBinding.imageView.setImageResource(badgeStyle.badgeRes)
                }
            }
        }
    }
}
