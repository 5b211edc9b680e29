/*
 * A ConstraintLayout that inflates into itself a layout chosen by a styled attribute. It falls
 * back to the default carousel layout when the attribute is absent.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.priteno.R

class AnimatedCarouselWithImages @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var layoutRes : Int

    init {
        layoutRes = R.layout.animated_carousel_with_images

        // Reads index 0 of the styleable array. The typed array is recycled in finally, so it is
        // released even if reading throws.
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.AnimatedCarouselWithImages,
                0, 0).apply {

            try {
                layoutRes = getResourceId(0,
                        R.layout.animated_carousel_with_images)
            } finally {
                recycle()
            }
        }

        View.inflate(context, layoutRes, this)
    }
}
