/*
 * On each animation frame, puts the animator's current value into the like-count string resource
 * and shows the result in the given text view, using the row's context.
 */
package com.priteno.adapters

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R

class PopularityAnimatorListener(val popularityView: AppCompatTextView, val holder: RecyclerView.ViewHolder) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        popularityView.text = holder.itemView.context.getString(
            R.string.spotify_like_count,
            animation.animatedValue.toString()
        )
    }
}
