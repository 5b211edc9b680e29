/*
 * Uses the activity_grid_item_who_liked_me layout and, after the base ActivityGridAdapter bind,
 * adds particle-animation handling for profile rows only.
 */
package com.priteno.adapters

import android.view.View
import androidx.databinding.ViewDataBinding
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.ScreenNameLayoutBinding
import com.priteno.server.model.Placement

class LikesGridAdapter : ActivityGridAdapter() {
    override val placement = Placement.LIKES
    override val layoutResId: Int = R.layout.activity_grid_item_who_liked_me

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when(holder) {
            is ActivityViewHolder.ProfileViewHolder -> {
                val item = items[holder.bindingAdapterPosition] as ActivityGridAdapter.ActivityItem.ActivityProfile
                // Particles play only for profiles flagged isNew, and never while
                // getHideNewBadges() is true.
                holder.animateParticles = if (getHideNewBadges()) {
                    false
                } else {
                    item.profile.activity.isNew
                }
                // Scales are reset on every bind, the item to 1 and the mask and outline to 0, so
                // a recycled cell starts from the same state whatever it showed before.
                holder.itemView.scaleX = 1f
                holder.itemView.scaleY = 1f
                holder.itemView.findViewById<View>(R.id.mask).apply {
                    scaleX = 0f
                    scaleY = 0f
                }
                holder.itemView.findViewById<View>(R.id.outline).apply {
                    scaleX = 0f
                    scaleY = 0f
                }

                (holder.binding as? ViewDataBinding)?.setVariable(BR.isNew, holder.hideNewBadge)

                // The animation needs the successAnimation view, so it starts only when the
                // binding is a ScreenNameLayoutBinding.
                if(holder.binding is ScreenNameLayoutBinding) {
                    if (holder.animateParticles) {
                        playParticleAnimation(holder.binding.successAnimation, position)
                    }
                }
            }
            else -> {}
        }
    }
}
