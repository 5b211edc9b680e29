/*
 * Base card that sets a density-scaled corner radius when built and calls the subclass's release()
 * whenever it is detached from its window.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.cardview.widget.CardView
import com.priteno.adapters.InterestsAdapter
import com.priteno.server.model.profile.Gender

abstract class AbstractCardView : CardView {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    init {
        getRadius()

        // Converts 0x18 dp to pixels using the display density, so the corners keep one physical
        // size on every screen.
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0x18.toFloat(),
            resources.displayMetrics
        )

        setRadius(radius)
    }

    abstract fun refresh()

    abstract fun bindItem(item: InterestsAdapter)
    abstract fun bindGender(gender: Gender)
    abstract fun release()

    /**
     * Final, so no subclass can skip release().
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    companion object

}
