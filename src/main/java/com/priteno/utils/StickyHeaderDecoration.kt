/*
 * Draws section headers over a RecyclerView above each attached item that starts a new section,
 * using one inflated header view that is measured once and given new text for each draw. A
 * SectionCallback, set through setCallback, decides which positions are headers and what text each
 * position shows. Until a callback is set, nothing is drawn and no offsets are added.
 * getItemOffsets reserves headerOffset above header items, and onDrawOver paints the header into
 * that space or, when floating is set, keeps it from going above the top edge.
 */
package com.priteno.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R

class StickyHeaderDecoration(@LayoutRes private var layoutRes: Int, private val headerOffset: Int, private val floating: Boolean) : RecyclerView.ItemDecoration() {

    /**
     * Becomes true once the last header drawn had non-empty text. While it is true, drawing pauses
     * during item animations.
     */
    private var headerPresent = false
    private var callback: SectionCallback? = null
    private var headerView: View? = null
    private var headerText: TextView? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position >= 0 && callback?.isHeader(position) == true) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (headerPresent && parent.itemAnimator?.isRunning == true) return
        if (callback == null) return
        if (headerView == null) {
            // Inflated once, on the first draw. layoutRes must contain a TextView with id
            // textView, because that view is later used with !!. Its size is fixed from the
            // parent's size at that moment.
            headerView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            headerText = headerView?.findViewById(R.id.textView)
            fixLayoutSize(headerView!!, parent)
        }
        var prevHeaderText = ""
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val headerText = callback!!.getHeaderText(position)
            this.headerText!!.text = headerText
            // Skips views with no adapter position and items that repeat the previously drawn text
            // without being a header. The first child is drawn unless its text is empty and it is
            // not a header.
            if (position < 0 || prevHeaderText == headerText && callback?.isHeader(position) != true) continue
            val headerBottom = child.top
            val paddingLeft = parent.paddingLeft
            c.save()
            if (floating) {
                var top = headerBottom - headerView!!.height
                // Floating keeps the header at the top edge. For example, a header 40 high above a
                // child whose top is 25 gives -15, which is clamped to 0.
                if (top <= 0) top = 0
                c.translate(paddingLeft.toFloat(), top.toFloat())
            } else {
                c.translate(paddingLeft.toFloat(), (headerBottom - headerView!!.height).toFloat())
            }
            headerView?.draw(c)
            c.restore()
            prevHeaderText = headerText
            headerPresent = headerText.isNotEmpty()
        }
    }

    fun setCallback(callback: SectionCallback) {
        this.callback = callback
    }

    private fun fixLayoutSize(view: View, parent: RecyclerView) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // The header gets the parent's exact width minus its horizontal padding and an unspecified
        // height, then is laid out at the origin.
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    interface SectionCallback {

        fun isHeader(position: Int): Boolean

        fun getHeaderText(position: Int): String
    }
}
