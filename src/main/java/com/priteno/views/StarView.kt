/*
 * Shows a row of tappable stars whose tap reports a 1-based rating and highlights that star and
 * every star before it. The constructor inflates the layout and collects the container's children
 * in order. Their order defines each star's value.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.priteno.R

class StarView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val stars = arrayListOf<AppCompatImageView>()
    private var listener: OnRatingChangedListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_star, this)
        findViewById<LinearLayout>(R.id.starContainer).apply {
            // Every child of the star container must be an AppCompatImageView, or the cast throws
            // while the view is being built.
            for (i in 0 until childCount) {
                (getChildAt(i) as AppCompatImageView).let { child ->
                    stars.add(child)

                    child.setOnClickListener { onStarClicked(child) }
                }
            }
        }
    }

    fun setListener(listener: OnRatingChangedListener?) {
        this.listener = listener
    }

    private fun onStarClicked(selectedStar: AppCompatImageView) {
        // indexOf gives the tapped star's position. The listener hears of the new rating before
        // the stars are restyled. Example: tapping the third star (index 2) reports 3 and selects
        // indices 0, 1 and 2 while clearing the rest.
        stars.indexOf(selectedStar).let {
            listener?.onRatingChanged(it + 1)
            stars.forEachIndexed { index, star -> star.isSelected = index <= it }
        }
    }

    interface OnRatingChangedListener {
        fun onRatingChanged(rating: Int)
    }
}
