/*
 * Shows a gradient badge that describes a looking-for style. The title text, an emoji image over a
 * blurred image, and the start and end gradient colors all come from resource ids on the style.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.priteno.databinding.GradientBadgeBinding
import com.priteno.viewmodels.LikeBookViewModel

class RelationshipInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var binding = GradientBadgeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The let receiver is the nullable style itself, so the null check happens inside the block. A
     * null style hides the view with INVISIBLE, which keeps its layout space.
     */
    fun bind(style: LikeBookViewModel.LookingForStyle?) {
        style.let {
            with(binding) {
                if (it != null) {
                    titleText.text = context.getString(it.lookingForType.textId)
                    secondaryImage.setImageDrawable(ContextCompat.getDrawable(context, it.emojiId))
                    primaryImage.setImageDrawable(ContextCompat.getDrawable(context, it.blurId))
                    gradientLayout.setStartColor(ContextCompat.getColor(context, it.startColorId))
                    gradientLayout.setEndColor(ContextCompat.getColor(context, it.endColorId))
                } else {
                    visibility = View.INVISIBLE
                }
            }
        }
    }
}
