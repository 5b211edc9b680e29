/*
 * Shows a screen-name row with a title, an optional icon, a time text and an arrow, all looked up
 * by id after inflation. setTime sets the time and then, after the next layout pass, pads the
 * frame's right side by the row's width. It shows the arrow only when the row plus the title
 * nearly fill the view.
 */
package com.priteno.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.priteno.R

class ActivityScreenNameView constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val row: LinearLayout
    private val frame: FrameLayout
    private val titleView: AppCompatTextView
    private val timeView: AppCompatTextView
    private val iconView: AppCompatImageView
    private val arrowView: AppCompatImageView

    init {
        inflate(context, R.layout.activity_screen_name, this)
        titleView = findViewById(R.id.screen_name)
        iconView = findViewById(R.id.icon)
        row = findViewById(R.id.row)
        arrowView = findViewById(R.id.arrow)
        frame = findViewById(R.id.frame)
        timeView = findViewById(R.id.time)
    }

    fun setScreenName(screeName: String) {
        titleView.text = screeName
    }

    fun setIconVisible(visible: Boolean) {
        iconView.visibility = if (visible) VISIBLE else GONE
    }

    fun setTime(time: String) {
        timeView.text = time
        // Widths are zero until layout, so measuring waits for the next global layout. The
        // listener removes itself first, so it runs once per setTime call.
        row.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                row.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = frame.paddingLeft
                val paddingTop = frame.paddingTop
                val row1 = row
                val row = row1.width
                val paddingBottom = frame.paddingBottom
                // Keeps the left, top and bottom padding and sets the right padding to the row's
                // width, e.g. a row width of 120 gives a right padding of 120.
                frame.setPadding(width, paddingTop, row, paddingBottom)
                // The margin of 40 is in pixels. E.g. view width 400, row 150, title 220 gives
                // 370, which is at least 360, so the arrow shows. With a title of 200 the sum is
                // 350, and the arrow is hidden.
                arrowView.visibility =
                    if (row1.width + titleView.width >= this@ActivityScreenNameView.width - 40)
                        VISIBLE
                    else GONE
            }
        })
    }
}
