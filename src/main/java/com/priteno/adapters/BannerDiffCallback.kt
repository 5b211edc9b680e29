/*
 * Banners with equal image resources count as the same item; their contents match only for the
 * identical instance, as BannerItem defines no equals.
 */
package com.priteno.adapters

import androidx.recyclerview.widget.DiffUtil

object BannerDiffCallback : DiffUtil.ItemCallback<BannerItem>() {
    override fun areItemsTheSame(oldItem: BannerItem, newItem: BannerItem) =
        oldItem.imageRes == newItem.imageRes

    override fun areContentsTheSame(oldItem: BannerItem, newItem: BannerItem) =
        oldItem == newItem
}
